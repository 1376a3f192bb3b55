/*
 * Packs many unrelated callbacks into one function object: arity picks the branch invoke runs, and
 * the untyped slots arg0 to arg3 hold that branch's captured values, which the branch casts back
 * to the types it expects. The secondary constructors fix the arity and place their parameters
 * into slots, sometimes in a different order from their parameter lists, and the matching branch
 * reads them back in that slot order. Branches drive animation frames and scroll deltas, emit
 * lazy-list content, register key listeners, update stored preferences, build a POST request and
 * route link taps. A slot or input of the wrong type for the chosen arity fails with a
 * ClassCastException.
 */
package app.ads

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.material3.internal.AnchoredDraggableState

import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaInitData

import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job

/**
 * Any arity outside 0 to 13 falls to the final branch, which treats the slots as navigation
 * arguments.
 */
class MultiActionLambda(
    val arity: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : (Any?) -> Any? {

    /**
     * Arity 6 stores the state in arg0 and items, handler and navigator after it, matching the
     * casts in branch 6.
     */
    constructor(items: b2.t_2, handler: ld.g_2, navigator: t8.i_2, state: p1.e1_2) :
        this(6, state, items, handler, navigator)

    /**
     * Arity 7 fills the slots with sizes, counter, items and pagerState in that order.
     */
    constructor(sizes: ArrayList<Any?>, counter: Ref.IntRef, items: List<*>, variant: Int, pagerState: n0.p_2) :
        this(7, sizes, counter, items, pagerState)

    /**
     * Arity 4 moves consumed to arg2, so branch 4 reads the scroll scope and scrollable from the
     * first two slots.
     */
    constructor(consumed: Ref.FloatRef, scrollScope: g0.r2_2, scrollable: g0.v3_2, shouldCancel: cc.m_2) :
        this(4, scrollScope, scrollable, consumed, shouldCancel)

    /**
     * Arity 5 puts the mutable state in arg0 and the scope in arg3, the reverse of the parameter
     * order.
     */
    constructor(scope: CoroutineScope, state: p1.f3_2, model: id.s_2, mutableState: p1.e1_2) :
        this(5, mutableState, state, model, scope)

    @OptIn(InternalCoroutinesApi::class)
    override operator fun invoke(input: Any?): Any? {
        return when (arity) {
            // Frame callback: input is a frame timestamp, and when the override state holds a
            // non-null inner state, that state's value is used as the time instead.
            0 -> {
                val overrideState: p1.f3_2 = arg0 as p1.e1_2
                val transition = arg1 as a0.r0_2
                val lastScale = arg2 as Ref.FloatRef
                val scope = arg3 as CoroutineScope
                val frameTime = input as Long
                val override = overrideState.value as p1.f3_2?
                val time = if (override != null) (override.value as Number).toLong() else frameTime
                val animations = transition.a
                // The clock restarts when no start time is recorded yet (Long.MIN_VALUE) or the
                // value a0.d2_2.h reads from the coroutine context differs from the last one seen.
                // Every animation is then flagged so it rebases its own start on this frame.
                if (transition.c == Long.MIN_VALUE || lastScale.element != a0.d2_2.h(scope.coroutineContext)) {
                    transition.c = frameTime
                    val content = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        (content[index] as a0.m0_2).g = true
                    }
                    lastScale.element = a0.d2_2.h(scope.coroutineContext)
                }
                val scale = lastScale.element
                // With a zero scale no play time is computed: each animation's value is set
                // straight from e.c and it stays flagged to restart.
                if (scale == 0.0f) {
                    val content = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        val animation = content[index] as a0.m0_2
                        animation.d.value = animation.e.c
                        animation.g = true
                    }
                } else {
                    // Play time is the time since the transition start divided by the scale, e.g.
                    // start 1000, time 3000 and scale 2.0 give 1000.
                    val playTime = ((time - transition.c) / scale).toLong()
                    val content = animations.a
                    val size = animations.c
                    var finished = true
                    for (index in 0 until size) {
                        val animation = content[index] as a0.m0_2
                        // Finished animations are skipped. An unflagged animation samples e at its
                        // own elapsed time, while a flagged one first takes the current play time
                        // as its start, so its first elapsed value is 0.
                        if (!animation.f) {
                            animation.i.b.value = false
                            if (animation.g) {
                                animation.g = false
                                animation.h = playTime
                            }
                            val elapsed = playTime - animation.h
                            animation.d.value = animation.e.g(elapsed)
                            animation.f = animation.e.d(elapsed)
                        }
                        if (!animation.f) {
                            finished = false
                        }
                    }
                    // The running flag stays true while at least one animation is unfinished.
                    transition.d.value = !finished
                }
                Unit
            }
            1 -> AnchoredDraggableState.Companion.b(
                arg0 as (Any?) -> Any?,
                arg1 as () -> Any?,
                arg2 as () -> Any?,
                arg3 as (Any?) -> Any?,
                input
            )
            2 -> {
                val bytesRead = arg0 as Ref.IntRef
                val channel: ReadableByteChannel = arg1 as wr.i_2
                val requestData = arg2 as r.b3_2
                val context = arg3 as CoroutineContext
                val buffer = input as ByteBuffer
                // The read may return -1 at end of stream, per ReadableByteChannel, and that value
                // is stored in bytesRead unchanged.
                val read = try {
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // Prefer the job's cancellation cause over the read failure
                    val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                    // context.job throws when the context has no job, and getCancellationException
                    // throws while the job is still active. runCatching turns both into null, so
                    // the read failure itself is used.
                    val error = cancellation ?: cause
                    // A timeout is passed with the request data to eo.k1.b and the result is
                    // thrown; any other error, including a cancellation cause, is rethrown as is.
                    throw if (error is SocketTimeoutException) eo.k1.b(requestData, error) else error
                }
                bytesRead.element = read
                Unit
            }
            3 -> {
                val onDismiss = arg0 as () -> Any?
                val shouldClose = arg1 as (() -> Any?)?
                val owner = arg2 as e1.b0_2
                val entry = arg3 as e1.h0_2
                val closeable = input as w0.g_2
                // onDismiss runs first in every call, before any close decision.
                onDismiss()
                // A null shouldClose counts as true, so the closeable is closed by default.
                // owner.v still receives the entry when closing is skipped.
                if (shouldClose?.let { it() as Boolean } ?: true) {
                    closeable.close()
                }
                owner.v(entry)
                Unit
            }
            4 -> {
                val scrollScope = arg0 as g0.r2_2
                val scrollable = arg1 as g0.v3_2
                val consumed = arg2 as Ref.FloatRef
                val shouldCancel = arg3 as cc.m_2
                val animationScope = input as a0.m_2
                // Delta is the animated value minus what has been consumed so far, e.g. a value of
                // 120 after 100 consumed gives 20.
                val delta = (animationScope.e.value as Number).toFloat() - consumed.element
                // When g0.j2_2.a rejects delta, the delta is passed to scrollScope.c. If the
                // leftover part also fails that check, animationScope.a is called and the branch
                // returns without advancing consumed.
                if (!g0.j2_2.a(delta)) {
                    if (!g0.j2_2.a(delta - scrollScope.c(scrollable, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    consumed.element += delta
                }
                // shouldCancel sees the running consumed total on every frame, and true leads to
                // animationScope.a.
                if (shouldCancel.invoke(consumed.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }
            5 -> {
                val scope = arg3 as CoroutineScope
                val state = arg1 as p1.f3_2
                val model = arg2 as id.s_2
                val mutableState = arg0 as p1.e1_2
                val listScope = input as m0.s_2
                // The order of the m0.s_2.d calls fixes the order of emitted content: id.a_2.a,
                // the header, id.a_2.c, then the body.
                m0.s_2.d(listScope, id.a_2.a)
                val headerContent = id.b_2(scope, state, model, mutableState)
                m0.s_2.d(listScope, x1.d_2(-495292204, headerContent, true))
                m0.s_2.d(listScope, id.a_2.c)
                val bodyContent = id.e_2(model, state, 1)
                m0.s_2.d(listScope, x1.d_2(280955350, bodyContent, true))
                Unit
            }
            6 -> {
                val items = arg1 as b2.t_2
                val handler = arg2 as ld.g_2
                val navigator = arg3 as t8.i_2
                val state = arg0 as p1.e1_2
                val listScope = input as m0.s_2
                // The item count is read from items on each call, so the emitted list follows the
                // current size of items.
                val size = items.size
                val key = dd.n(items, 2)
                val content = yc.i_2(items, handler, navigator, state, 2)
                val itemContent = x1.d_2(802480018, content, true)
                (listScope as m0.g_2).t(size, null, key, itemContent)
                Unit
            }
            7 -> {
                val sizes = arg0 as MutableList<Any?>?
                val counter = arg1 as Ref.IntRef
                val items = arg2 as List<*>
                val pagerState = arg3 as n0.p_2
                val node = input as o0.b1_2
                val placeables = node.e
                // A null node.e gives a count of 0, so a total of 0 is still added to sizes.
                val count = placeables?.a() ?: 0
                var total = 0
                for (index in 0 until count) {
                    // Each packed size holds the width in the high and the height in the low 32 bits
                    val extent = if (pagerState.q == g0.s2_2.Vertical) {
                        (node.e?.b(index) ?: 0L) and 0xffffffffL
                    } else {
                        (node.e?.b(index) ?: 0L) shr 32
                    }
                    // E.g. the packed size 0x0000006400000032 contributes 100 on a horizontal
                    // pager and 50 on a vertical one.
                    total += extent.toInt()
                }
                sizes?.add(total)
                // From this branch, counter rises by one per call until it equals items.size, and
                // never goes past it.
                if (counter.element != items.size) {
                    counter.element++
                }
                Unit
            }
            8 -> {
                val view = arg0 as View
                val onKeyDown = arg1 as () -> Any?
                val onKeyUp = arg2 as () -> Any?
                val state = arg3 as p1.l1
                input as p1.m0_2
                val listener = nd.h0_2(onKeyDown, onKeyUp, state)
                b5.b1_2.a
                // On API 28 and above, the listener is registered through b5.v0_2.a. Older
                // releases keep the listeners in a list stored under the view's tag.
                if (Build.VERSION.SDK_INT >= 28) {
                    b5.v0_2.a(view, listener)
                } else {
                    var listeners = view.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<Any?>?
                    if (listeners == null) {
                        listeners = ArrayList()
                        view.setTag(R.id.tag_unhandled_key_listeners, listeners)
                    }
                    listeners.add(listener)
                    // Only the first listener on a view adds it to the shared b5.a1_2.d list. The
                    // identity scan under that list's lock keeps a view from being listed twice.
                    if (listeners.size == 1) {
                        val views = b5.a1_2.d
                        synchronized(views) {
                            val size = views.size
                            if ((0 until size).none { (views[it] as WeakReference<*>).get() === view }) {
                                b5.a1_2.d.add(WeakReference(view))
                            }
                        }
                    }
                }
                // The result handed back to the caller is an a0.u0_2 holding the view and the
                // listener.
                a0.u0_2(11, view, listener)
            }
            9 -> {
                val store = arg0 as pi.h_2
                val entryId = arg1 as String
                val groupName = arg2 as String
                val groupKey = arg3 as x5.d_2
                val prefs = input as x5.b_2
                val zero = 0L
                // When entryId equals the value stored under pi.h_2.d, it is only regrouped: if
                // store.c finds it under a group whose a differs from groupName, store.d removes
                // it and entryId joins groupKey's set. The count does not change.
                if ((com.facebook.appevents.n.B(prefs, pi.h_2.d, "") as String) == entryId) {
                    val existingKey = store.c(prefs, entryId)
                    if (existingKey != null && existingKey.a != groupName) {
                        synchronized(store) {
                            store.d(prefs, entryId)
                            val current = com.facebook.appevents.n.B(prefs, groupKey, HashSet<Any?>()) as Collection<*>
                            val updated = HashSet<Any?>(current)
                            updated.add(entryId)
                            prefs.f(groupKey, updated)
                        }
                    }
                } else {
                    // Otherwise entryId is added as new: the count under pi.h_2.c grows by one and
                    // entryId becomes the value under pi.h_2.d.
                    val countKey = pi.h_2.c
                    var count = com.facebook.appevents.n.B(prefs, countKey, zero) as Long
                    // Reaching 30 first evicts one stored item. E.g. a count of 29 drops to 28
                    // after eviction and returns to 29 after the add.
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            // The count is read again inside the lock before it is decremented.
                            val storedCount = com.facebook.appevents.n.B(prefs, countKey, zero) as Long
                            // Drop the smallest entry across all stored groups
                            var oldestGroup = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldest: String? = null
                            for (entry in prefs.a().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    for (item in value as Set<String>) {
                                        // This keeps the lowest item by String.compareTo across
                                        // every set-valued preference, and ties keep the first one
                                        // seen.
                                        if (oldest != null && oldest.compareTo(item) <= 0) {
                                            continue
                                        }
                                        oldestGroup = (entry.key as x5.d_2).a
                                        oldest = item
                                        oldestSet = value
                                    }
                                }
                            }
                            val trimmed = HashSet<Any?>(oldestSet)
                            trimmed.remove(oldest)
                            val trimmedKey = yr.a_2.P(oldestGroup)
                            // The trimmed set is written back under the key that yr.a_2.P builds
                            // from the owning group's name.
                            prefs.f(trimmedKey, trimmed)
                            count = storedCount - 1L
                            prefs.e(pi.h_2.c, count)
                        }
                    }
                    val current = com.facebook.appevents.n.B(prefs, groupKey, HashSet<Any?>()) as Collection<*>
                    val updated = HashSet<Any?>(current)
                    updated.add(entryId)
                    prefs.f(groupKey, updated)
                    prefs.e(pi.h_2.c, count + 1L)
                    prefs.e(pi.h_2.d, entryId)
                }
                null
            }
            10 -> {
                val api = arg0 as rc.l1
                val email = arg1 as String?
                val checkPassword = arg2 as String?
                val password = arg3 as String?
                val request = input as lo.c_2
                qo.u_2.b
                // The method is set to POST before the remaining request settings are applied.
                request.b = g1.l_2.n("POST", request, "<set-?>")
                request.f(rc.d_2(api, 4))
                lo.d_2.a(request, o3.a0_2(29))
                qo.a0_2.b
                val body = qo.c0_2(1)
                // Each of email, checkPassWord and passWord is added to the body only when
                // non-null, so omitted fields are absent rather than sent as null.
                if (email != null) {
                    body.g("email", email)
                }
                if (checkPassword != null) {
                    body.g("checkPassWord", checkPassword)
                }
                if (password != null) {
                    body.g("passWord", password)
                }
                // The body is serialized with w and stored only after all fields are set.
                request.d = g1.l_2.l(body.w(), "<set-?>")
                request.c(null)
                Unit
            }
            11 -> {
                val viewModel = arg0 as sd.g_2
                val popupRef = arg1 as Ref.ObjectRef<*>
                val keyboard = arg2 as e3.x2_2?
                val focusManager = arg3 as i2.k_2
                val text = input as String
                // The view model receives the text both wrapped by bc.b_2 and raw before the
                // popup, keyboard and focus calls run. A null popup or keyboard is skipped.
                viewModel.c(bc.b_2(text, 17))
                viewModel.i(text)
                (popupRef.element as y8.b_2?)?.e()
                if (keyboard != null) {
                    (keyboard as e3.s1_2).a()
                }
                i2.k_2.a(focusManager)
                Unit
            }
            12 -> {
                val textState = arg0 as t0.j1
                val inputService = arg1 as t3.z_2
                val value = arg2 as t3.y_2
                val options = arg3 as t3.k_2
                input as p1.m0_2
                // A session starts only when textState.b() is true. In every case the branch
                // returns a new t0.t0_2.
                if (textState.b()) {
                    val editProcessor = textState.d
                    val onValueChange = textState.v
                    val onImeAction = textState.w
                    // sessionRef starts empty because the callback must exist before
                    // platformService.g runs. It is filled once the session is built, and the same
                    // session is also stored in inputService.b and textState.e.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = a0.a_2(editProcessor, onValueChange, sessionRef, 22)
                    val platformService = inputService.a
                    platformService.g(value, options, callback, onImeAction)
                    val session = t3.e0_2(inputService, platformService)
                    inputService.b.set(session)
                    sessionRef.element = session
                    textState.e = session
                }
                t0.t0_2()
            }
            13 -> {
                val annotatedText = arg0 as o3.g_2
                val openLink = arg1 as (Any?, Any?) -> Any?
                val privacyTitle = arg2 as String
                val userTitle = arg3 as String
                val offset = input as Int
                var url = ""
                val annotations = annotatedText.a
                val matches: List<*> = if (annotations != null) {
                    val result = ArrayList<Any?>(annotations.size)
                    val size = annotations.size
                    for (index in 0 until size) {
                        val range = annotations[index] as o3.e_2
                        val item = range.a
                        val end = range.c
                        val start = range.b
                        // o3.h_2.b receives the tapped offset as both ends of a collapsed range,
                        // checked against each o3.i0_2 annotation's start and end.
                        if (item is o3.i0_2 && o3.h_2.b(offset, offset, start, end)) {
                            val annotationValue = (range.a as o3.i0_2).a
                            val tag = range.d
                            result.add(o3.e_2(annotationValue, tag, start, end))
                        }
                    }
                    result
                } else {
                    emptyList<Any?>()
                }
                // Only the first matching annotation is used, even when several ranges contain the
                // offset.
                val match = matches.firstOrNull() as o3.e_2?
                if (match != null) {
                    val item = match.a
                    val tag = match.d
                    // PRIVACY and USER tags with a non-empty value open the matching agreement URL
                    // from se.f_2.i. The URL stays empty when the init data or the agreement is
                    // null, and other tags do nothing.
                    if (tag == "PRIVACY") {
                        if ((item as CharSequence).length > 0) {
                            val initData: ReadMangaInitData? = se.f_2.i
                            initData?.privacyAgreement?.let { url = it }
                            openLink(url, privacyTitle)
                        }
                    } else if (tag == "USER" && (item as CharSequence).length > 0) {
                        val initData: ReadMangaInitData? = se.f_2.i
                        initData?.userAgreement?.let { url = it }
                        openLink(url, userTitle)
                    }
                }
                Unit
            }
            else -> {
                val handled = arg0 as Ref.BooleanRef
                val navigator = arg1 as w8.f_2
                val destination = arg2 as t8.r_2
                val args = arg3 as Bundle?
                val entry = input as t8.e_2
                // handled is set before navigating, so it stays true even if navigator.a throws.
                handled.element = true
                navigator.a(destination, args, entry, emptyList<Any?>())
                Unit
            }
        }
    }
}
