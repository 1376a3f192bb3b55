@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.startup

import app.ads.d0_2
import app.ads.j2_2
import app.ads.x2_2
import app.ads.MultiCaseLambda as z1_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextKt
import app.ui.modifier.p_2
import app.ads2.AdManager as SplashAd
import d2.q_2
import eo.a1_2
import eo.x0_2
import fq.o
import app.dispatch2.c1_2
import app.navigation.composeWith
import app.splash.LifecycleEvent
import app.splash.OnStart
import app.splash.SplashAdManager as SplashShowManager
import androidx.compose.foundation.layout.Arrangement
import k0.p2_2
import k0.s_2
import k0.v_2
import k0.w_2
import androidx.compose.foundation.layout.Column
import k0.z_2
import app.reader.VisibilityContent
import app.util2.NavigationHelper as LogUtil
import p1.h_2
import androidx.compose.runtime.Composer as n
import androidx.compose.runtime.Composer as r_2
import qp.c0_2
import kotlinx.coroutines.CoroutineScope
import rp.f0_2
import app.login.SheetContent
import androidx.compose.animation.AnimatedVisibilityScope as a0_2
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.StartupTasks
import handlers.AdReadyAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each index selects one fixed body, and the caller must pass the argument types that body casts
 * to. A mismatch throws ClassCastException at the first cast, and so does a null p2 in any branch
 * that casts it to Int.
 */
class ContentRenderer(val index: Int) : o<Any?, Any?, Any?, Any?> {
    /**
     * Indices 4 and 5 return a Boolean and 9 returns the spec it chose. Every other index falls
     * through to the shared return of c0_2.a.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val modifier = q_2.a
        val unitValue: c0_2 = c0_2.a
        when (index) {
            0 -> {
                val columnScope = p0 as z_2
                val composer = p1 as r_2
                val changed = p2 as Int
                // Masking with 0x11 keeps bits 0 and 4, so the second argument is false only when
                // bit 4 is set and bit 0 is clear. For example, 16 and 18 both give false, while
                // 17 and 0 give true. When S returns false, only V() runs.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    SheetContent.content(composer, 0)
                } else {
                    composer.V()
                }
            }
            1 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.b_2.c(p2_2.c(modifier, 100), composer)
                } else {
                    composer.V()
                }
            }
            2 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.b_2.c(p2_2.q(modifier, 11), composer)
                } else {
                    composer.V()
                }
            }
            3 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.b_2.c(p2_2.q(modifier, 11), composer)
                } else {
                    composer.V()
                }
            }
            4 -> {
                p0 as a1_2
                p1 as lo.c_2
                val throwable = p2 as Throwable
                // Only x0_2, co.a_2 and the socket timeout are tested on the value returned by
                // oo.a_2.a. The cancellation test uses the throwable as it was passed in.
                val ex = oo.a_2.a(throwable)
                // Retry on any failure except timeouts and cancellation
                return (!(ex is x0_2 || ex is co.a_2 || ex is java.net.SocketTimeoutException)
                        && !(throwable is java.util.concurrent.CancellationException))
            }
            5 -> {
                p0 as a1_2
                p1 as lo.b_2
                // The range is 500 to 599 inclusive, so 503 returns true, while 404 and 600 return
                // false.
                val response = p2 as no.c_2
                // Retry on 5xx responses
                return response.e().a >= 500 && response.e().a < 600
            }
            6 -> {
                val state = p0 as f0.c_2
                val composer = p1 as r_2
                var changed = p2 as Int
                // Bits 1 and 2 are filled in only when both are zero, with 4 if g(state) is true
                // and 2 if it is false. Bits the caller already set are kept as they are.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(state)) 4 else 2
                }
                // With mask 0x13 the test is false only at exactly 18. For example, an incoming 16
                // with g(state) false becomes 18 and takes the V() branch.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    s_2.a(
                        p_2.e(
                            p2_2.c(k0.b_2.x(modifier, 0.0f, f0.f_2.l, 1).then(p2_2.a), f0.f_2.k),
                            state.c,
                            k2.c0_2.b,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.V()
                }
            }
            7 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.b_2.c(p2_2.c(modifier, 200), composer)
                } else {
                    composer.V()
                }
            }
            8 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.b_2.c(p2_2.c(modifier, 200), composer)
                } else {
                    composer.V()
                }
            }
            9 -> {
                val segment = p0 as j2_2
                val composer = p1 as r_2
                p2 as Int
                // b0 is called on every path and r(false) always follows it before the return. A
                // new branch must not return between them.
                composer.b0(1849239065)
                val focused = c1_2.Focused
                val unfocusedEmpty = c1_2.UnfocusedEmpty
                val spec: Any
                // This check runs first, so the pair (focused, unfocusedEmpty) gets the first spec
                // even if a later pair would also match. The third spec is used when
                // c(unfocusedEmpty, focused) or c(UnfocusedNotEmpty, unfocusedEmpty) is true, and
                // the second spec covers everything else.
                if (segment.c(focused, unfocusedEmpty)) {
                    spec = a0.e_2.n(67, 2, d0_2.d)
                } else if (!segment.c(unfocusedEmpty, focused) && !segment.c(c1_2.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = a0.e_2.m(0.0f, 0.0f, null, 7)
                } else {
                    spec = x2_2(83, 67, d0_2.d)
                }
                composer.r(false)
                return spec
            }
            10 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillMax = p2_2.a
                    val alignment = d2.c_2.a
                    val measurePolicy = s_2.d(alignment, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = d2.a_2.c(fillMax, composer)
                    val nodeFactory = d3.i_2.b
                    // e0() here is matched by r(true) after the Text call. The five h_2 calls sit
                    // between them in a fixed order, after either l(nodeFactory) or o0().
                    composer.e0()
                    // This reads the property S, which is separate from the two-argument S call
                    // that guards the branch.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    h_2.B(d3.i_2.f, measurePolicy, composer)
                    h_2.B(d3.i_2.e, localMap, composer)
                    h_2.t(composer, compositeKeyHash, d3.i_2.g)
                    h_2.x(composer, d3.i_2.h)
                    h_2.B(d3.i_2.d, materialized, composer)
                    TextKt.Text_Nvy7gAk(
                        "Rewards", k0.b_2.z(w_2.a.a(modifier, alignment), 32, 80, 0.0f, 0.0f, 12), 0L, null,
                        f0_2.n(24), null, s3.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 262060)
                    composer.r(true)
                } else {
                    composer.V()
                }
            }
            11 -> {
                p0 as v_2
                val composer = p1 as r_2
                val changed = p2 as Int
                // This index draws nothing; only the false path has any effect.
                if (!composer.S(changed and 1, (changed and 0x11) != 16)) {
                    composer.V()
                }
            }
            12 -> {
                p0 as m0.b_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    k0.b_2.c(p2_2.c(modifier, 10), composer)
                } else {
                    composer.V()
                }
            }
            13 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Text(
                        "Got it", color = Color.White) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Text(
                        "Retry") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val ref = p0 as java.lang.ref.WeakReference<*>
                val state = p1 as LifecycleEvent
                val activityName = p2 as String?
                if (SplashShowManager.skipOnce) {
                    SplashShowManager.skipOnce = false
                } else if (Intrinsics.areEqual(state, OnStart)) {
                    LogUtil.log("SplashShowManager $activityName onStart", "SplashActivity")
                    // Show the splash ad if flagged and more than 10 s have passed since the app went to
                    // the background (or since the last show)
                    if (SplashShowManager.fromBackground && SplashShowManager.lastShowTime + 10_000L < System.currentTimeMillis()) {
                        LogUtil.log("SplashShowManager  start splashActivity", "SplashActivity")
                        // The flag, state and time are all set before show is called. This way the
                        // 10 s window starts even if show throws.
                        SplashShowManager.fromBackground = false
                        SplashShowManager.showState = -1
                        SplashShowManager.lastShowTime = System.currentTimeMillis()
                        val adManager = SplashShowManager.adManager
                        val callback = app.ui3.DefaultProvider(18)
                        // Any exception from show is caught and dropped, so this callback never
                        // throws from here.
                        runCatching {
                            SplashAd.loadAdsForKey("1", z1_2(AdReadyAction { callback() }, 14))
                        }
                    }
                    // Every OnStart that is not skipped clears the flag, whether or not the ad was
                    // shown. A start within 10 s therefore drops the request rather than deferring
                    // it.
                    SplashShowManager.fromBackground = false
                } else {
                    LogUtil.log("SplashShowManager $activityName pause", "SplashActivity")
                    CoroutineScope(Dispatchers.IO).launch(
                        block = StartupTasks(2, null, 6) as suspend CoroutineScope.() -> Unit)
                }
            }
            16 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { androidx.compose.material.Text(
                        "Sign In", color = Color(4294183177L),
                        fontSize = 15.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.height(24.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.height(100.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { androidx.compose.material.Text("确定") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { androidx.compose.material.Text("") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.height(20.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Text(
                        "Cancel", color = Color.White, fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Text(
                        "Sure", color = Color.White, fontSize = 16.sp) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.height(20.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.height(50.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Text(
                        "Unlock", fontSize = 14.sp, fontWeight = FontWeight.Bold) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Text(
                        "Subscribe now", fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillMax = modifier.fillMaxWidth()
                    // A column centred both ways, in place of the Box used by index 10.
                    composeWith(composer) { Column(fillMax, Arrangement.Center, Alignment.CenterHorizontally) {
                    CircularProgressIndicator(
                        modifier.size(40.dp), color = Color.White)
                    // This spacer is placed after the progress indicator, so it sits inside the
                    // same column.
                    Spacer(modifier.height(50.dp))
                    } }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every index outside 0 to 28 ends up here. This branch casts p1 to n rather than
                // r_2, has no S check, and always calls VisibilityContent.content.
                p0 as a0_2
                val composer = p1 as n
                p2 as Int
                VisibilityContent.content(null, composer, 0)
            }
        }
        return unitValue
    }
}
