// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package d1

import app.ads.t2_2
import android.app.Activity
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Timer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.action.MineComposables
import mine.MineMenuItem
import mine.MineUiState
import p1.f3_2
import screen.ScreenRequest
import screen.ScreenViewModel
import screenstate.ScreenUiState
import splash.SplashAdHolder
import splash.SplashViewState
import timer.StateTimerTask
import util.AppExt

// Suspend lambdas merged into one class; [variant] selects the body that runs.
class h1_2 : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Chosen once at construction and read by create, invoke and invokeSuspend to pick a branch.
     * Values 0 through 9 have their own branches. Any other value falls to the last branch, and
     * create rebuilds that case with 10.
     */
    @JvmField
    val variant: Int

    /**
     * Mutable because, for variants 0, 1, 2, 3, 8 and 9, create stores the coroutine's first
     * argument here after building the instance. For variants 4 through 7 and the last branch, it
     * is a captured value that the five-argument constructor copies unchanged into each new
     * instance.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Together with tertiary, these are captured values fixed at construction and carried into
     * every instance that create builds. Their runtime types depend on the variant and are checked
     * only by the casts in create and invokeSuspend.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Used by create for the variants whose primary is filled in afterwards from the call
     * argument, so primary starts out null here.
     */
    constructor(
        secondary: Any?,
        tertiary: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fixes the variant at 9 and takes its captures in the order tertiary, then secondary. Create
     * passes them back in that same order.
     */
    constructor(
        tertiary: x2.z_2?,
        secondary: t0.u1_2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 9
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Builds a fresh instance for every call, so no state from an earlier run is reused. The value
     * argument becomes the new instance's primary only in the branches that assign it. In the
     * other branches it is ignored and the captured primary is kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each branch re-casts the stored captures to the types its invokeSuspend branch expects.
        // A capture of the wrong non-null type therefore fails here with ClassCastException, while
        // a null passes through.
        when (variant) {
            0 -> {
                val lambda = h1_2(secondary as k1?, tertiary as x2.z_2?, continuation, 0)
                lambda.primary = value
                return lambda as Continuation<Unit>
            }

            1 -> {
                val lambda = h1_2(secondary as String?, tertiary as String?, continuation, 1)
                lambda.primary = value
                return lambda as Continuation<Unit>
            }

            2 -> {
                val lambda = h1_2(secondary as e1.b0_2?, tertiary as x2.z_2?, continuation, 2)
                lambda.primary = value
                return lambda as Continuation<Unit>
            }

            3 -> {
                val lambda = h1_2(secondary as x5.d_2<Long>?, tertiary as Long?, continuation, 3)
                lambda.primary = value
                return lambda as Continuation<Unit>
            }

            // Value is dropped here: the captured item stays as primary, and the scope argument is
            // not kept.
            4 -> return h1_2(
                primary as ReadMangaTaskItem?,
                secondary as p1.e1_2<Any?>?,
                tertiary as p1.d1_2?,
                continuation,
                4,
            ) as Continuation<Unit>

            5 -> return h1_2(
                primary as t8.i_2?,
                secondary as SplashAdHolder?,
                tertiary as p1.e1_2<Any?>?,
                continuation,
                5,
            ) as Continuation<Unit>

            6 -> return h1_2(
                primary as p1.e1_2<Any?>?,
                secondary as p1.e1_2<Any?>?,
                tertiary as p1.e1_2<Any?>?,
                continuation,
                6,
            ) as Continuation<Unit>

            7 -> return h1_2(
                primary as Activity?,
                secondary as p1.e1_2<Any?>?,
                tertiary as ScreenViewModel?,
                continuation,
                7,
            ) as Continuation<Unit>

            8 -> {
                val lambda = h1_2(secondary as tq.j_2<*>?, tertiary as ((Any?) -> Any?)?, continuation, 8)
                lambda.primary = value
                return lambda as Continuation<Unit>
            }

            // The arguments are given in the tertiary-then-secondary order that the variant-9
            // constructor declares, so each field keeps its role.
            9 -> {
                val lambda = h1_2(tertiary as x2.z_2?, secondary as t0.u1_2?, continuation)
                lambda.primary = value
                return lambda as Continuation<Unit>
            }

            else -> return h1_2(
                primary as p1.e1_2<Any?>?,
                secondary as u8.q_2?,
                tertiary as b2.t_2<*>?,
                continuation,
                10,
            ) as Continuation<Unit>
        }
    }

    /**
     * Starts the body directly on the caller's thread: create makes the instance, then
     * invokeSuspend runs with a successful Unit result. Variants 2 and 9 return whatever
     * invokeSuspend returns, which is the Job of the last child it launched. All other variants
     * discard that and return Unit.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            1 -> {
                // Variants 1 and 3 cast the argument to x5.b_2 instead of a scope; invokeSuspend
                // reads it back from primary.
                val lambda = create(arg as x5.b_2?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            2 -> return (create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2)
                .invokeSuspend(Result.success(Unit))

            3 -> {
                val lambda = create(arg as x5.b_2?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            4 -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            5 -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            6 -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            7 -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            8 -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            9 -> return (create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2)
                .invokeSuspend(Result.success(Unit))

            else -> {
                val lambda = create(arg as CoroutineScope?, completion as Continuation<*>) as h1_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * No branch here keeps a resume label or returns COROUTINE_SUSPENDED itself, so each one runs
     * start to finish in a single call. Where throwOnFailure is called, it rethrows the exception
     * of a failed result before any side effect.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                result.throwOnFailure()
                val scope = primary as CoroutineScope
                val node = secondary as k1
                val selectionState = node.c
                val textState = tertiary as x2.z_2
                // This one action object is shared by the second and third child coroutines
                // launched below.
                val action = a0.f_2(12, selectionState, node)
                // UNDISPATCHED runs each child inline until its first suspension. The three
                // children therefore begin in the written order before this branch returns Unit.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = g1_2(selectionState, textState, null, 0) as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = a0.g_2(node, selectionState, textState, action, null, 6)
                        as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = t2_2(selectionState, textState, action, null, 7) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }

            1 -> {
                // The receiver is cast before the result check, but nothing is done with it until
                // throwOnFailure has passed.
                val preferences = primary as x5.b_2
                result.throwOnFailure()
                // The key comes from passing the secondary string through yr.a_2.O, and a null
                // tertiary value is passed on to f as null.
                val key = yr.a_2.O(secondary as String)
                val value = tertiary as String?
                preferences.f(key, value)
                return Unit
            }

            2 -> {
                result.throwOnFailure()
                val scope = primary as CoroutineScope
                val selectionState = secondary as e1.b0_2
                val textState = tertiary as x2.z_2
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = g1_2(selectionState, textState, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = g1_2(selectionState, textState, null, 2) as suspend CoroutineScope.() -> Unit,
                )
                // Returns the third child's Job rather than Unit; invoke hands this value back to
                // its caller for variant 2.
                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = g1_2(textState, selectionState, null) as suspend CoroutineScope.() -> Unit,
                )
            }

            3 -> {
                result.throwOnFailure()
                (primary as x5.b_2).e(secondary as x5.d_2<Long>?, tertiary as Long?)
                return Unit
            }

            4 -> {
                // Resets the counter from the item's videoSeconds, using 0 when that is null, then
                // replaces any Timer held in timerState.
                val timerState = secondary as p1.e1_2<Any?>
                result.throwOnFailure()
                val secondsState = tertiary as p1.d1_2
                val videoSeconds = (primary as ReadMangaTaskItem).videoSeconds
                val seconds = videoSeconds ?: 0
                val intState = secondsState as p1.k1
                intState.h(seconds)
                // Cancelling the previous Timer first means a rerun of this branch does not leave
                // an earlier timer from timerState still firing alongside the new one.
                val value = timerState.value as Timer?
                value?.cancel()
                // The counter is read back with g() after h sets it. For example, videoSeconds 30
                // schedules a new timer when g() then reports a positive count, while null or 0
                // schedules nothing and leaves timerState holding the cancelled timer.
                if (intState.g() > 0) {
                    val timer = Timer()
                    // A delay of 0 fires the first tick at once, then one tick every 1000 ms at a
                    // fixed rate; the new timer is stored so the next run can cancel it.
                    timer.scheduleAtFixedRate(StateTimerTask(secondsState, 0), 0L, 1000L)
                    timerState.value = timer
                }
                return Unit
            }

            5 -> {
                val navController = primary as t8.i_2
                result.throwOnFailure()
                val viewState: f3_2<Any?> = tertiary as p1.e1_2<Any?>
                AppExt.log("view change " + (viewState.value as SplashViewState).viewIndex, "SplashPage")
                // A viewIndex of -1 means this branch does nothing beyond the log line above.
                if ((viewState.value as SplashViewState).viewIndex != -1) {
                    var route: String? = null
                    // The route stays null when there is no current entry, when that entry has no
                    // destination, or when the destination's field is null. That null case
                    // navigates to "main" with options built from i1.k1(4).
                    val entry = navController.a()
                    if (entry != null) {
                        val destination = entry.b
                        if (destination != null) {
                            route = destination.b.e as String?
                        }
                    }
                    if (route == null) {
                        val builder = i1.k1(4)
                        val navigator = navController.b
                        navigator.l("main", pe.s_2.k0(builder))
                    } else {
                        // On the path where a route exists, the SplashAdHolder adapter's weak
                        // reference is cleared, if the adapter exists, before AppExt.navigateNext
                        // moves on.
                        val scarAdapter = (secondary as SplashAdHolder).scarAdapter
                        if (scarAdapter != null) {
                            (scarAdapter.c as WeakReference<*>).clear()
                        }
                        AppExt.navigateNext(navController)
                    }
                }
                return Unit
            }

            // Rebuilds the whole menu list on each run and passes it to the callback made by
            // a1.g_2 over itemsState, so no earlier list is reused.
            6 -> {
                result.throwOnFailure()
                val userInfo = (primary as p1.e1_2<Any?>).value as ReadMangaUserInfo?
                val uiState = (secondary as p1.e1_2<Any?>).value as MineUiState
                val itemsState = tertiary as p1.e1_2<Any?>
                val onUpdate = a1.g_2(itemsState, 7)
                val list = ArrayList<MineMenuItem>()
                var token: String? = null
                if (userInfo != null) {
                    token = userInfo.token
                }
                // The Setting entry is added first, and only when the user info exists and has a
                // non-empty token. With no user or an empty token the list holds six entries; with
                // a token it holds seven.
                if (!token.isNullOrEmpty()) {
                    list.add(MineMenuItem(R.drawable.mine_setting, "Setting"))
                }
                list.addAll(
                    listOf(
                        MineMenuItem(R.drawable.mine_feedback, "Feedback"),
                        MineMenuItem(R.drawable.mine_service, "Terms of Service"),
                        MineMenuItem(R.drawable.mine_private, "Privacy Policy"),
                        MineMenuItem(
                            R.drawable.mine_clear,
                            "Clear Cache",
                            false,
                            content = x1.d_2(-685090330, a0.l0_2(uiState, 14), true),
                        ),
                        MineMenuItem(
                            R.drawable.change_theme,
                            "ChangeTheme",
                            false,
                            content = MineComposables.changeThemeContent,
                        ),
                        MineMenuItem(
                            R.drawable.mine_version,
                            "Version",
                            false,
                            false,
                            MineComposables.versionContent,
                        ),
                    ),
                )
                onUpdate.invoke(list)
                return Unit
            }

            // Sends a request only when the current ScreenUiState has shouldRequest set and the
            // activity is non-null; otherwise the branch just returns Unit.
            7 -> {
                result.throwOnFailure()
                if (((secondary as p1.e1_2<Any?>).value as ScreenUiState).shouldRequest) {
                    val activity = primary as Activity?
                    if (activity != null) {
                        val viewModel = tertiary as ScreenViewModel
                        // The request is built with 3 and the view model. The false flag and the
                        // two callbacks go to AppExt.launchRequest as given, and the second
                        // callback captures both the view model and the activity.
                        AppExt.launchRequest(
                            viewModel,
                            ScreenRequest(3, viewModel, null),
                            false,
                            o3.a0_2(6),
                            io.ktor.client.engine.cio.f_2(15, viewModel, activity),
                        )
                    }
                }
                return Unit
            }

            // Wraps the plain callback in a suspend lambda so it can be paired with the flow by
            // ce.g_2. The result is passed through tq.o.v with EmptyCoroutineContext, then to
            // tq.o.x together with the captured scope.
            8 -> {
                val scope = primary as CoroutineScope
                result.throwOnFailure()
                val flow = secondary as tq.j_2<*>
                val callback = tertiary as (Any?) -> Any?
                val action: suspend (Any?) -> Unit = { value -> callback(value) }
                tq.o.x(tq.o.v(ce.g_2(flow, action, 1), EmptyCoroutineContext), scope)
                return Unit
            }

            // Launches two children over the same text and input states, differing only in the
            // final variant argument to t0.v0_2, and returns the second child's Job.
            9 -> {
                result.throwOnFailure()
                val scope = primary as CoroutineScope
                val textState = tertiary as x2.z_2
                val inputState = secondary as t0.u1_2
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = t0.v0_2(textState, inputState, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = t0.v0_2(textState, inputState, null, 2) as suspend CoroutineScope.() -> Unit,
                )
            }

            else -> {
                // Calls c on navigator.b() once for each entry in the set that is neither in the
                // list read from navigator.b().e.a nor in disposing. Entries found in either
                // collection are skipped.
                result.throwOnFailure()
                val entries = (primary as p1.e1_2<Any?>).value as Set<*>
                val navigator = secondary as u8.q_2
                val disposing = tertiary as b2.t_2<*>
                // The list is re-read for each entry, so any change that c makes to it is seen by
                // the checks for later entries.
                for (entry in entries as Iterable<t8.e_2>) {
                    if (!(navigator.b().e.a.value as List<*>).contains(entry) && !disposing.contains(entry)) {
                        navigator.b().c(entry)
                    }
                }
                return Unit
            }
        }
    }
}
