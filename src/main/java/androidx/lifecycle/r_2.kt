// Kinds 0, 1, 4, 5, 6, 10, 14, 20, 22 and the last are library code (lifecycle-runtime, ktor,
// Cloudy, compose-foundation, room, kotlinx-coroutines, datastore) that reads the library's
// internal members; the others are the app's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)

package androidx.lifecycle

import android.graphics.Bitmap
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaDetailChapters
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import com.skydoves.cloudy.internals.render.RenderScriptToolkit
import java.util.concurrent.CancellationException
import androidx.compose.runtime.State
import kotlinx.coroutines.InterruptibleThreadState
import kotlinx.coroutines.Job
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.datastore.core.Data
import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavHostController
import app.ad.loader.AdLoadRequest
import app.ads.model.AdData
import app.ads.payload.AdEventListener
import app.ads.payload.AdPayloadFiller
import app.ads2.AdManager
import app.api.FormHeaderSetter
import app.home.DiscoverState
import feedback.FeedbackUiState
import googlepay.GooglePayState
import app.home.scrollToPage5000
import app.mvi.MviStore
import app.reader.ChapterStateLambda
import app.reader.ReadingViewModel
import app.splash2.Analytics
import app.startup.ActionDispatcher
import app.tasks2.UserInfoManager
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pub.gll.mvi.UiState

/** The MVI stores' reducer call (gt.a_2.c): the app's merged reducers are typed (Any?) -> Any?. */
private fun MviStore.reduce(reducer: (Any?) -> Any?) = setState { reducer(it) as UiState }

/** Suspend lambda of arity two whose body is selected by [caseIndex]. */
class r_2<R> : ContinuationImpl, suspend (Any?) -> R {

    /**
     * Picks the branch invokeSuspend runs and the constructor create uses for each fresh copy; it
     * never changes on an instance.
     */
    val caseIndex: Int
    /**
     * Holds the lambda's argument in most cases. create stores obj here on the copy, except in
     * cases 2, 4, 7, 9, 12, 13 and 15, which keep the value already set on the prototype.
     */
    var receiver: Any? = null
    /**
     * Closure value, read as pp in invokeSuspend; its type depends on the case, for example an
     * MviStore, a PagerState or a suspend block.
     */
    val captured: Any?

    constructor(block: Function2<*, *, *>, continuation: Continuation<Any?>?) : super(continuation) {
        // Fixes caseIndex to 14; the block is later run as a suspend CoroutineScope body on the
        // caller's dispatcher.
        caseIndex = 14
        captured = block
    }

    /**
     * Full constructor, used by create for the cases that carry the prototype's receiver into the
     * new instance.
     */
    constructor(
        receiver: Any?, captured: Any?, continuation: Continuation<Any?>?, caseIndex: Int
    ) : super(continuation) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves receiver null; create fills it with the invoke argument right after construction.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Runs one case to completion, and each branch rethrows a failed result before doing its work.
     * Case 16 is the one branch that passes COROUTINE_SUSPENDED on from a coroutine it starts.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val pp = captured
        when (caseIndex) {
            0 -> {
                result.throwOnFailure()
                val e = receiver as CoroutineScope
                // The captured value is the lifecycle scope itself, registered as the observer;
                // the receiver is the coroutine scope the lambda runs in.
                val s = pp as LifecycleCoroutineScopeImpl
                val lifecycle = s.lifecycle
                // Observe the lifecycle only while it is alive, otherwise cancel the scope
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(s)
                } else {
                    // Cancelling with no cause cancels the Job of the running scope's context, so
                    // children launched in it are cancelled too.
                    e.coroutineContext.cancel(null)
                }
                return Unit
            }

            1 -> {
                // Returns true when a non-null receiver was passed or the channel has nothing more
                // to read. For example, null with a closed channel gives true, and null with an
                // open one gives false.
                val e = receiver
                result.throwOnFailure()
                return e != null || (pp as ByteReadChannel).isClosedForRead
            }

            2 -> {
                result.throwOnFailure()
                val s = receiver as Function1<Any?, Any?>
                // The callback gets null when the ad cache is null or has no entry under the
                // captured key.
                s.invoke(AdManager.cachedAds?.get(pp as String))
                return Unit
            }

            3 -> {
                val e = receiver as ReadMangaUserInfo?
                result.throwOnFailure()
                // A null user info leaves the manager unchanged.
                if (e != null) (pp as UserInfoManager).updateUserInfo(e)
                return Unit
            }

            4 -> {
                result.throwOnFailure()
                val s = receiver as Bitmap
                val bitmap = pp as Bitmap
                // Makes two blur passes: radius 1 first, then one radius-25 pass on that result,
                // because IntRange(0, 0) has exactly one element to fold over.
                return RenderScriptToolkit.blur(s, bitmap, 1).let { lastBlur ->
                    IntRange(0, 0).fold(lastBlur) { acc, _ ->
                        RenderScriptToolkit.blur(acc, bitmap, 25)
                    }
                }
            }

            5 -> {
                result.throwOnFailure()
                val s = receiver as CoroutineScope
                val a = pp as CursorAnimationState
                val ref = a.animationJob
                // Taking the old job out of the reference first lets the new job be stored with a
                // compare-and-set from null.
                val previous = ref.getAndSet(null) as Job?
                // ao.c_2 kind 12, the blink job: here it only waits for the previous job to end.
                val job = s.launch { previous?.cancelAndJoin() }
                // Publish the new job unless another one was stored meanwhile
                while (!ref.compareAndSet(null, job)) {
                    // Returns false when another job was stored between the swap and this loop;
                    // the job launched above is then not stored.
                    if (ref.get() != null) return false
                }
                return true
            }

            6 -> {
                result.throwOnFailure()
                val s = receiver as CoroutineScope
                throw NullPointerException()
            }

            7 -> {
                result.throwOnFailure()
                // Launching a child lets the scroll run on its own while this lambda returns Unit
                // at once.
                val s = receiver as CoroutineScope
                // dd.l_2 kind 0: the first of the pager's scroll bodies (PagerScrollContinuation, guess).
                s.launch { (pp as PagerState).scrollToPage5000() }
                return Unit
            }

            8 -> {
                val e = pp as MviStore
                val s = receiver as String
                result.throwOnFailure()
                // A non-empty string goes to ActionDispatcher with 2 as its second argument; an
                // empty string replaces the list with an empty ArrayList.
                if (s.length > 0) e.reduce(ActionDispatcher(s, 2))
                // ck.n0_2 kind 11: the home list emptied (PluginBlockLambda kind 11, not in the build).
                else e.reduce { (it as DiscoverState).copy(list = ArrayList()) }
                return Unit
            }

            9 -> {
                result.throwOnFailure()
                val e = receiver as MviStore
                // ck.j1 kind 10: the home pop-up set and shown (guess: the show flag HomeContent reads).
                e.reduce { (it as DiscoverState).copy(readMangaHomePopUp = pp as ReadMangaHomePopUp, isShowHomeAdDialog = true) }
                return Unit
            }

            10 -> {
                result.throwOnFailure()
                val e = receiver as CoroutineScope
                val j = pp as TextFieldSelectionState
                e.launch { j.observeTextChanges() }
                // Both observers run as separate children of the receiver scope, and only the
                // second launch's Job is returned.
                return e.launch { j.observeTextToolbarVisibility() }
            }

            11 -> {
                val e = receiver as String
                result.throwOnFailure()
                // An empty string does nothing. An exception from the reduce is printed and
                // dropped, so the lambda still returns Unit.
                if (e.length > 0) try {
                    (pp as MviStore).reduce(ActionDispatcher(e, 3))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return Unit
            }

            12 -> {
                result.throwOnFailure()
                // Copies the pager's currentPage into field i of the object the captured State
                // currently holds; for example, page 4 sets i to 4.
                val s = receiver as PagerState
                ((pp as State<*>).value as fd.w_2).i = s.currentPage
                return Unit
            }

            13 -> {
                result.throwOnFailure()
                // The receiver listener and the captured ad data are combined by AdPayloadFiller
                // and passed on with the "ad_load" name.
                val s = receiver as AdEventListener
                val m = pp as AdData
                // a0.t0_2 kind 29 = the ad's event map (AdPayloadFiller, the load-success variant 0).
                com.facebook.appevents.n.F("ad_load", AdPayloadFiller(m, s, 0) as kotlin.jvm.functions.Function1<*, *>)
                return Unit
            }

            14 -> {
                result.throwOnFailure()
                // The receiver context must hold a CoroutineDispatcher as its interceptor: a
                // missing one throws at !!, and any other kind fails the cast.
                val h = (receiver as CoroutineScope).coroutineContext.get(ContinuationInterceptor)!! as CoroutineDispatcher
                val a = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block on this thread up to its first suspension.
                // runCatching routes a thrown error into the deferred, so await rethrows it.
                GlobalScope.launch(h, CoroutineStart.UNDISPATCHED) { a.completeWith(runCatching { (pp as suspend CoroutineScope.() -> Any?)(this) }) }
                // Block on the interceptor until the undispatched coroutine has completed
                while (!a.isCompleted) {
                    try {
                        // Returns the block's result from inside the loop. An interrupt while
                        // waiting is swallowed, and the wait is retried while the deferred is
                        // still pending.
                        return runBlocking(h) { a.await() }
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // Reached when the block finished without suspending, so the deferred was already
                // complete before the loop began.
                return a.getCompleted()
            }

            15 -> {
                result.throwOnFailure()
                val l = Analytics.with("g_nav_event")
                val s = receiver as LifecycleOwner
                // jt.e_2 kind 0: a route sent on the event navigates there (guess).
                val action: (Any?) -> Unit = { route -> (pp as NavHostController).navigate(route as String) }
                // Collection runs in the owner's lifecycleScope, so it stops when that scope is
                // cancelled. Each emitted value is passed to navigate as a String.
                s.lifecycleScope.launch { l.sharedEvents.collect { action(it) } }
                return Unit
            }

            16 -> {
                // A null receiver is passed to onControl as false.
                val e = receiver as Boolean?
                result.throwOnFailure()
                // AdLoadRequest.onControl suspends; its end resumes this lambda's caller directly.
                if ((suspend { (pp as AdLoadRequest).onControl(e ?: false) }).startCoroutineUninterceptedOrReturn(completion!!) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // Reached only when onControl finished without suspending; its result is dropped
                // and Unit is returned.
                return Unit
            }

            17 -> {
                val e = pp as MviStore
                val s = receiver as String
                result.throwOnFailure()
                // Follows the same pattern as kind 8, with 9 as the dispatcher's second argument
                // and the feedback state's list cleared on empty input.
                if (s.length > 0) e.reduce(ActionDispatcher(s, 9))
                // i1.k1 kind 17: the feedback list emptied (guess, as kind 8's home list).
                else e.reduce { (it as FeedbackUiState).copy(list = ArrayList()) }
                return Unit
            }

            18 -> {
                val e = pp as MviStore
                val s = receiver as String
                result.throwOnFailure()
                // Follows the same pattern with 14 as the second argument, clearing the payment
                // state's list on empty input.
                if (s.length > 0) e.reduce(ActionDispatcher(s, 14))
                // mc.b_2 kind 10: the recharge list emptied (guess, as kind 8's home list).
                else e.reduce { (it as GooglePayState).copy(list = ArrayList()) }
                return Unit
            }

            19 -> {
                // The receiver chapters go into ChapterStateLambda with 1 as its second argument,
                // and that is applied through updateState.
                val e = receiver as ReadMangaDetailChapters
                result.throwOnFailure()
                (pp as ReadingViewModel).updateState(ChapterStateLambda(e, 1))
                return Unit
            }

            20 -> {
                result.throwOnFailure()
                // The receiver scope's context supplies the Job watched below; the captured value
                // is the blocking function run on this thread.
                val c = (receiver as CoroutineScope).coroutineContext
                val a = pp as Function0<Any?>
                try {
                    // Interrupt the running thread when the job of the context is cancelled
                    val t = InterruptibleThreadState()
                    t.cancelHandle = c.job.invokeOnCompletion(t)
                    val updater = InterruptibleThreadState.updater
                    while (true) {
                        // State 0 is claimed by a compare-and-set that retries on a race; states 2
                        // and 3 fall through and run the function as well.
                        val current = updater.get(t)
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                t.invalidState(current)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(t, current, 0)) {
                            continue
                        }
                        try {
                            return a.invoke()
                        } finally {
                            // clearInterrupt runs whether the function returns or throws, before
                            // the result leaves this lambda.
                            t.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An InterruptedException from the function surfaces as a
                    // CancellationException that carries it as the cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }

            21 -> {
                val e = pp as MviStore
                val s = receiver as String
                result.throwOnFailure()
                // Follows the same pattern with 18; empty input applies FormHeaderSetter(28)
                // instead of clearing a list.
                if (s.length > 0) e.reduce(ActionDispatcher(s, 18))
                else e.reduce(FormHeaderSetter(28))
                return Unit
            }

            22 -> {
                result.throwOnFailure()
                val s = receiver as androidx.datastore.core.State<*>
                // True only for a Data state no newer than the captured one. For example, version
                // 3 against 5 gives true, 6 against 5 gives false, and any non-Data state gives
                // false.
                return s is Data<*> && s.version <= (pp as androidx.datastore.core.State<*>).version
            }

            else -> {
                result.throwOnFailure()
                val keys = (receiver as Preferences).asMap().keys
                // Only key names are compared. For example, requested {"a", "b"} with stored key
                // "a" gives true, and it gives false once both are stored.
                val names = keys.map { it.name }
                val set = pp as Set<*>
                // True for the sentinel set or when some requested name is not present yet
                return set === MIGRATE_ALL_KEYS || set.any { qualifiedName -> qualifiedName !in names }
            }
        }
    }

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // These cases copy the prototype's receiver and ignore obj, so their argument must
            // already sit on the prototype.
            2, 4, 7, 9, 12, 13, 15 -> r_2<R>(receiver, captured, continuation, caseIndex)
            // Kind 14 goes through the block constructor, so the copy also gets caseIndex 14, with
            // obj as its scope.
            14 -> r_2<R>(captured as Function2<*, *, *>, continuation).also { it.receiver = obj }
            else -> r_2<R>(captured, continuation, caseIndex).also { it.receiver = obj }
        }
    }

    /**
     * Each call builds a fresh instance through create and runs it with a successful Unit. It
     * returns that value directly, or COROUTINE_SUSPENDED when case 16's started coroutine later
     * resumes the caller itself.
     */
    override suspend fun invoke(obj: Any?): R = suspendCoroutineUninterceptedOrReturn { completion ->
        (create(obj, completion as Continuation<*>) as r_2<*>)
            .invokeSuspend(Result.success(Unit))
    }
}
