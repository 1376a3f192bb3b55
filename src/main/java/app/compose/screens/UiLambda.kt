/*
 * Packs many small callbacks into one two-argument function object: kind picks a branch in invoke,
 * and first, second and third hold the values that branch casts back to concrete types. Some
 * branches forward to composables such as screens, section headers and banners. Others emit layout
 * nodes inline, fold drag or scroll deltas into Ref holders, route ad load results into a loader
 * pool, or launch work in a coroutine scope. A constructor sets the fields once, and a mismatch
 * between kind and the stored types fails with a ClassCastException at the branch's first failing
 * cast.
 */
package app.compose.screens

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarScrollBehavior
import app.actions.CapturedAction
import app.ads.ActionDispatcher
import app.ads.ScrollController
import app.ads.ValueAnimationTask
import app.ads.payload.AdController
import app.ads4.AdCache
import app.ads.loading.AdLoadStatus
import app.ads.loading.AdLoadable2
import app.ads.pool.AdLoaderEntry
import app.api.ReadMangaHolder
import app.banner.BannerKt
import app.content.AdLoaderHolder
import coroutines.ContentState
import app.reader.compose.DetailsScreenKt
import app.dialog.DialogButtons
import app.dialog.contents.DialogContents
import app.dialog.host.DialogHost
import app.home.SectionHeader
import app.coroutine.StateUpdateLambda
import app.reader.ReadComposables
import app.reader.ReadingViewModel
import app.source.SourceSwitcherHost
import app.theme.AppColors
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaButton
import k0.p2_2
import kotlin.jvm.internal.Ref

/**
 * Merged composable and callback lambdas: [kind] selects the body, the other fields hold its captured values.
 */
class UiLambda : fq.n {
    /**
     * Chooses the branch in invoke; values 0 to 15 have their own branch, and any other value,
     * negatives included, falls to the final one.
     */
    @JvmField val kind: Int
    /**
     * first, second and third carry no fixed meaning; each branch of invoke decides what they
     * hold, and its casts fail when the constructor received other types.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(kind: Int, first: Any?, third: Any?, second: x1.d_2?) {
        // Against the parameter order, the trailing x1.d_2 argument is stored in second and the
        // one before it in third, matching branches such as 4 and 12 that read content from
        // second.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: qp.e_2?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * As in the first constructor, the x1.d_2 argument goes to second and the one before it to
     * third.
     */
    constructor(first: Any?, third: Any?, second: x1.d_2?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Depending on kind, o is either the composer or the delivered value, and o1 is either the
     * change flags or a second value; every branch returns the same qp.c0_2.a object.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // Branches 0, 1, 10, 11, 12 and 15 only cast the captured values and forward them with
            // o as the composer. Their last argument is p1.h_2.F of a branch-specific constant:
            // 441 here, and 385, 49 or 1 elsewhere.
            0 -> {
                val host = first as SourceSwitcherHost
                val content = second as x1.d_2
                val trailing = third as x1.d_2
                val composer = o as p1.n
                TaskHolder.SourceSwitcher(host, content, trailing, composer, p1.h_2.F(441))
            }
            1 -> {
                val title = first as String
                val button = third as ReadMangaButton
                val content = second as x1.d_2
                val composer = o as p1.n
                SectionHeader.ReadMangaSection(title, button, content, composer, p1.h_2.F(385))
            }
            2 -> {
                // dragTotal and start are Ref holders, so the running total survives between
                // calls. Each delta is folded into dragTotal first, and manager.y then receives
                // the Cursor value and the combination of start with the new total.
                val dragTotal = first as Ref.LongRef
                val manager = second as e1.b0_2
                val start = third as Ref.LongRef
                val delta = o1 as j2.a_2
                dragTotal.element = j2.a_2.g(dragTotal.element, delta.a)
                manager.y(t0.x0_2.Cursor, j2.a_2.g(start.element, dragTotal.element))
                manager.t(manager.m())
            }
            3 -> {
                // consumed records how much of the incoming value has already been handled, so
                // only the remainder goes to d; for example, value 10 with consumed 4 passes 6.
                // The result of the chain through c, g and d is then added back to consumed.
                val consumed = first as Ref.FloatRef
                val scrollState = second as g0.x3_2
                val scope = third as g0.v3_2
                val value = o as Float
                val offset = scrollState.h(scrollState.d(value - consumed.element))
                val target = scope.a
                val used = scrollState.d(scrollState.g(target.c(target.k, offset, 1)))
                consumed.element += used
            }
            4 -> {
                val title = first as fq.n?
                val subtitle = third as fq.n?
                val content = second as x1.d_2
                // The first argument to S is bit 1; the second is whether the low two bits differ
                // from 2, so changed 2 makes it false. If S returns false, the else branch calls V
                // instead.
                val changed = o1 as Int
                val composer = o as p1.r_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = d2.q_2.a
                    val measurePolicy = k0.x_2.a(k0.m_2.c, d2.c_2.m, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = d2.a_2.c(modifier, composer)
                    val nodeConstructor = d3.i_2.b
                    composer.e0()
                    // composer.S decides whether l receives the node constructor or o0 is called;
                    // either way, the measure policy and locals are set next.
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    p1.h_2.B(d3.i_2.f, measurePolicy, composer)
                    p1.h_2.B(d3.i_2.e, localMap, composer)
                    val setKeyHash = d3.i_2.g
                    // The key hash is written only when S is true or N differs from the current
                    // hash.
                    if (composer.S || composer.N() != compositeKeyHash) {
                        g1.l_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    p1.h_2.B(d3.i_2.d, materialized, composer)
                    // Each b0 key has a twin one apart, so the null and non-null cases use
                    // separate keys. Both title arms close their group themselves, while both
                    // subtitle arms share the r(false) after them.
                    var subtitleLambda: x1.d_2? = null
                    val titleLambda: x1.d_2?
                    if (title == null) {
                        composer.b0(-97968969)
                        composer.r(false)
                        titleLambda = null
                    } else {
                        composer.b0(-97968968)
                        titleLambda = x1.i_2.d(1737550099, a2.a_2(title, 2, 0.toByte()), composer)
                        composer.r(false)
                    }
                    if (subtitle == null) {
                        composer.b0(-97547524)
                    } else {
                        composer.b0(-97547523)
                        subtitleLambda = x1.i_2.d(1265552690, a2.a_2(subtitle, 3, 0.toByte()), composer)
                    }
                    composer.r(false)
                    // titleLambda and subtitleLambda stay null when their source is null, so
                    // i1.h_2.a receives null for a missing title or subtitle. content is emitted
                    // after them, and r(true) closes the node opened by e0.
                    i1.h_2.a(titleLambda, subtitleLambda, composer, 6)
                    content.invoke(composer, 0)
                    composer.r(true)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val colorState = first as p1.e1_2
                val padding = third as k0.y1_2
                val content = second as x1.d_2
                val changed = o1 as Int
                val composer = o as p1.r_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The color is read from the state on each run, and its a field passes through
                    // k2.t_2.d. padding and content reach i1.a0_2 wrapped by x1.i_2.d under key
                    // -869936862.
                    p1.h_2.a(i1.d0_2.a.b(k2.t_2.d((colorState.getValue() as k2.t_2).a)),
                        x1.i_2.d(-869936862, i1.a0_2(padding, content, 0), composer), composer, 56)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val onResult = first as fq.k_2
                val firstState = second as p1.e1_2
                val secondState = third as p1.e1_2
                val changed = o1 as Int
                val composer = o as p1.r_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // A new CapturedAction, with onResult, both states and tag 5, is built only
                    // when g(onResult) is true or N returns the p1.m_2.a sentinel. Otherwise the
                    // object from N is reused, so a change to firstState or secondState alone does
                    // not rebuild it.
                    val callbackChanged = composer.g(onResult)
                    var action = composer.N()
                    if (callbackChanged || action === p1.m_2.a) {
                        action = CapturedAction(onResult, firstState, secondState, 5)
                        composer.l0(action)
                    }
                    DialogHost.ShowDialog(action as fq.a_2, DialogContents.content, composer, 805306368)
                } else {
                    composer.V()
                }
            }
            7 -> {
                val cache = first as AdCache
                val request = second as com.unity3d.scar.adapter.common.h_2
                val callback = third as fq.n
                val controller = o as AdController?
                val status = o1 as AdLoadable2
                // A TIMEOUT with a non-null controller counts like SUCCESS: the controller joins
                // the pool together with request.b cast to String. A null controller or any other
                // status logs failure and destroys the controller if there is one.
                if (controller != null && (status == AdLoadStatus.TIMEOUT || status == AdLoadStatus.SUCCESS)) {
                    NavigationHelper.log(com.mbridge.msdk.advanced.manager.e_2.j(cache.name, " loadAd success"), cache.logTag)
                    val pool = cache.loaderPool
                    val entry = AdLoaderEntry(controller, request.b as String)
                    // Adds happen under the pool object's monitor; other access to loaders must
                    // lock the same pool to be ordered with them.
                    synchronized(pool) {
                        pool.loaders.add(entry)
                    }
                } else {
                    NavigationHelper.log(com.mbridge.msdk.advanced.manager.e_2.j(cache.name, " loadAd fail"), cache.logTag)
                    controller?.destroy()
                }
                // callback runs for every outcome with the same controller and status, including a
                // controller just destroyed on the failure path.
                callback.invoke(controller, status)
            }
            8 -> {
                val cache = first as AdCache
                val tag = cache.logTag
                val request = second as com.unity3d.scar.adapter.common.h_2
                val pending = third as List<*>
                val status = o1 as AdLoadable2
                // Only SUCCESS continues, calling loadNext with the same request, the pending list
                // and false. TIMEOUT and every other status differ only in log text: both call t
                // on request.d if present, then clear it to null.
                if (status == AdLoadStatus.SUCCESS) {
                    NavigationHelper.log(cache.name + " fun loadAd callback success", tag)
                    cache.loadNext(request, pending, false)
                } else if (status == AdLoadStatus.TIMEOUT) {
                    NavigationHelper.log(cache.name + " fun loadAd callback timeout", tag)
                    val pendingEvent = request.d as com.facebook.appevents.j_2?
                    pendingEvent?.t()
                    request.d = null
                } else {
                    NavigationHelper.log(cache.name + " fun loadAd callback fail", tag)
                    val pendingEvent = request.d as com.facebook.appevents.j_2?
                    pendingEvent?.t()
                    request.d = null
                }
            }
            9 -> {
                val onDismiss = first as fq.a_2
                val context = second as Context
                val adLoader = third as AdLoaderHolder
                val changed = o1 as Int
                val empty = p1.m_2.a
                val composer = o as p1.r_2
                // Two nested nodes are emitted. The outer one pairs a box policy with the
                // full-width modifier. The inner column uses a modifier built from the theme
                // background color and s0.i_2.a(12), padded by 20.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = d2.q_2.a
                    val fillWidth = p2_2.a
                    val outerModifier = k0.b_2.x(fillWidth, 50f, 0.0f, 2)
                    val boxPolicy = k0.s_2.d(d2.c_2.e, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = d2.a_2.c(outerModifier, composer)
                    val nodeConstructor = d3.i_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = d3.i_2.f
                    p1.h_2.B(setMeasurePolicy, boxPolicy, composer)
                    val setLocalMap = d3.i_2.e
                    p1.h_2.B(setLocalMap, localMap, composer)
                    val setKeyHash = d3.i_2.g
                    p1.h_2.t(composer, compositeKeyHash, setKeyHash)
                    val applyKeyHash = d3.i_2.h
                    p1.h_2.x(composer, applyKeyHash)
                    val setModifier = d3.i_2.d
                    p1.h_2.B(setModifier, materialized, composer)
                    val cardModifier = c0.p_2.e(fillWidth,
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getBackground_0d7_KjU(),
                        s0.i_2.a(12))
                    val horizontalPadding = 20f
                    val paddedCard = k0.b_2.x(cardModifier, horizontalPadding, 0.0f, 2)
                    val columnPolicy = k0.x_2.a(k0.m_2.e, d2.c_2.m, composer, 6)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocalMap = composer.m()
                    val columnModifier = d2.a_2.c(paddedCard, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    p1.h_2.B(setMeasurePolicy, columnPolicy, composer)
                    p1.h_2.B(setLocalMap, columnLocalMap, composer)
                    com.mbridge.msdk.advanced.manager.e_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    p1.h_2.B(setModifier, columnModifier, composer)
                    val largeSpace = 36f
                    k0.b_2.c(p2_2.c(modifier, largeSpace), composer)
                    TextKt.Text_Nvy7gAk(com.facebook.appevents.h_2.O(composer, R.string.good_reputation_dialog_title),
                        null, 0L, null, rp.f0_2.n(14), null, null, null, 0L, null, z3.k_2(3), 0L, 0, false,
                        0, 0, null, null, composer, 24576, 0, 261102)
                    k0.b_2.c(p2_2.c(modifier, largeSpace), composer)
                    val rateText = com.facebook.appevents.h_2.O(composer, R.string.good_reputation_dialog_button_1)
                    val accent = AppColors.accent
                    val textColor = k2.t_2.d
                    // Each button action is rebuilt only when g or i of its captured inputs is
                    // true or N returns the sentinel. The rate action tracks onDismiss and
                    // context, the feedback action tracks onDismiss and adLoader, and the later
                    // action tracks onDismiss alone.
                    val rateChanged = composer.g(onDismiss) or composer.i(context)
                    var rateAction = composer.N()
                    if (rateChanged || rateAction === empty) {
                        rateAction = ActionDispatcher(22, onDismiss, context)
                        composer.l0(rateAction)
                    }
                    DialogButtons.DialogButton(rateText, accent, textColor, rateAction as fq.a_2, composer, 384)
                    k0.b_2.c(p2_2.c(modifier, horizontalPadding), composer)
                    val feedbackText = com.facebook.appevents.h_2.O(composer, R.string.good_reputation_dialog_button_2)
                    val feedbackColor = k2.c0_2.e(4290756543L)
                    val feedbackChanged = composer.g(onDismiss) or composer.i(adLoader)
                    var feedbackAction = composer.N()
                    if (feedbackChanged || feedbackAction === empty) {
                        feedbackAction = ActionDispatcher(23, onDismiss, adLoader)
                        composer.l0(feedbackAction)
                    }
                    DialogButtons.DialogButton(feedbackText, feedbackColor, textColor, feedbackAction as fq.a_2, composer, 432)
                    k0.b_2.c(p2_2.c(modifier, horizontalPadding), composer)
                    val laterText = com.facebook.appevents.h_2.O(composer, R.string.good_reputation_dialog_button_3)
                    val laterColor = k2.c0_2.e(4290756543L)
                    val laterChanged = composer.g(onDismiss)
                    var laterAction = composer.N()
                    if (laterChanged || laterAction === empty) {
                        laterAction = ActionRunner(17, onDismiss)
                        composer.l0(laterAction)
                    }
                    DialogButtons.DialogButton(laterText, laterColor, textColor, laterAction as fq.a_2, composer, 432)
                    // The first r(true) closes the inner column and the second closes the outer
                    // node; removing either leaves one e0 unmatched.
                    k0.b_2.c(p2_2.c(modifier, 47f), composer)
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.V()
                }
            }
            10 -> {
                val viewModel = first as ReadingViewModel
                val onBack = second as fq.a_2
                val onAction = third as fq.k_2
                val composer = o as p1.n
                ReadComposables.ReadingScreen(viewModel, onBack, onAction, composer, p1.h_2.F(49))
            }
            11 -> {
                val modifier = first as d2.t_2
                val handleState = third as h1.y0_2
                val content = second as x1.d_2
                val composer = o as p1.n
                t0.p_2.k(modifier, handleState, content, composer, p1.h_2.F(385))
            }
            12 -> {
                val state = first as ContentState
                val layout = third as a2.e_2
                val content = second as x1.d_2
                val composer = o as p1.n
                BannerKt.Banner(state, layout, content, composer, p1.h_2.F(385))
            }
            13 -> {
                val scope = first as qq.e0_2
                val controller = second as ScrollController
                val state = third as ContentState
                val value = o as Float
                // Each value launches its own ValueAnimationTask in scope, carrying the value,
                // controller and state. Nothing here waits for or cancels earlier tasks.
                qq.g0_2.A(scope, null, null, ValueAnimationTask(value, controller, state, null), 3)
            }
            14 -> {
                val modifier = first as d2.t_2
                val sizeState = third as p1.e1_2
                val content = second as x1.d_2
                val changed = o1 as Int
                val composer = o as p1.r_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The placement lambda is stored only on the p1.m_2.a sentinel, with no input
                    // check, so later calls reuse the StateUpdateLambda built around the first
                    // sizeState.
                    var onPlaced = composer.N()
                    if (onPlaced === p1.m_2.a) {
                        onPlaced = StateUpdateLambda(sizeState, 14)
                        composer.l0(onPlaced)
                    }
                    val placedModifier = b3.e0_2.m(modifier, onPlaced as fq.k_2)
                    // The box policy takes d2.c_2.a with true, and content is emitted inside the
                    // single node that r(true) closes.
                    val boxPolicy = k0.s_2.d(d2.c_2.a, true)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = d2.a_2.c(placedModifier, composer)
                    val nodeConstructor = d3.i_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    p1.h_2.B(d3.i_2.f, boxPolicy, composer)
                    p1.h_2.B(d3.i_2.e, localMap, composer)
                    p1.h_2.t(composer, compositeKeyHash, d3.i_2.g)
                    p1.h_2.x(composer, d3.i_2.h)
                    p1.h_2.B(d3.i_2.d, materialized, composer)
                    content.invoke(composer, 0)
                    composer.r(true)
                } else {
                    composer.V()
                }
            }
            15 -> {
                val scrollBehavior = first as TopAppBarScrollBehavior
                val title = second as String
                val onBack = third as fq.a_2
                val composer = o as p1.n
                DetailsScreenKt.DetailsTopBar(scrollBehavior, title, onBack, composer, p1.h_2.F(1))
            }
            else -> {
                // Any kind above 15 or below 0 lands here. The base URL from holder.config and the
                // path "event/up/trigger" go to g1.l_2.u with o, and payload is written under
                // "data" only when it is non-null.
                val holder = first as ReadMangaHolder
                val payload = second as String?
                val request = third as lo.c_2
                val url = o as qo.f0_2
                g1.l_2.u(holder.config.getBaseUrl(), "event/up/trigger", url)
                if (payload != null) {
                    request.a.j.g("data", payload.toString())
                }
            }
        }
        return qp.c0_2.a
    }
}
