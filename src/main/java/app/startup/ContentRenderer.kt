// Kinds 6 and 9 are library code (the context menu separator of foundation, the placeholder
// animation spec of material3's text field) and read internal members of those libraries; kind 10
// builds its Box node in the compiled form: they compile against the real library as written.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.startup

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition.Segment as j2_2
import androidx.compose.animation.core.TweenSpec as x2_2
import app.ads.MultiCaseLambda as z1_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.background
import app.ads2.AdManager as SplashAd
import androidx.compose.ui.Modifier
import io.ktor.client.plugins.HttpRetryShouldRetryContext as a1_2
import io.ktor.client.plugins.HttpRequestTimeoutException as x0_2
import kotlin.jvm.functions.Function3 as o
import androidx.compose.material3.internal.InputPhase as c1_2
import app.splash.LifecycleEvent
import app.splash.OnStart
import app.splash.SplashAdManager as SplashShowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScope as v_2
import androidx.compose.foundation.layout.BoxScopeInstance as w_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope as z_2
import app.reader.VisibilityContent
import app.util2.NavigationHelper as LogUtil
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer as n
import androidx.compose.runtime.Composer as r_2
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.composeWith
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.unwrapCancellationException
import kotlinx.coroutines.CoroutineScope
import app.main.StartupTasks
import app.login.loginPage
import androidx.compose.animation.AnimatedVisibilityScope as a0_2
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import handlers.AdReadyAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one branch by index, and invoke reads its three untyped arguments
 * according to that branch. Most branches take a layout scope, a Composer and a changed-bit mask.
 * Branches 4 and 5 take Ktor retry inputs, branch 9 takes a transition segment, and branch 15
 * takes a reference, a lifecycle event and an activity name. An argument of the wrong type makes
 * the cast in that branch throw ClassCastException before the branch does anything else.
 */
class ContentRenderer(val index: Int) : o<Any?, Any?, Any?, Any?> {
    /**
     * Indices 4 and 5 return a Boolean and 9 returns the spec it chose. Every other index falls
     * through to the shared return of Unit.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // The Modifier companion is the empty starting chain, so every branch that extends it
        // starts with no size, padding or background of its own.
        val modifier = Modifier
        // Every branch without its own return shares the one return at the end of invoke, which
        // returns this value.
        val unitValue: Unit = Unit
        // Each index from 0 through 28 has its own branch. Any other value, including a negative
        // one, goes to the else branch.
        when (index) {
            0 -> {
                val columnScope = p0 as z_2
                val composer = p1 as r_2
                // The changed mask comes from the caller, and this branch reads only bit 0 and bit
                // 4 of it.
                val changed = p2 as Int
                // Masking with 0x11 keeps bits 0 and 4, so the second argument is false only when
                // bit 4 is set and bit 0 is clear. For example, 16 and 18 both give false, while
                // 17 and 0 give true. When shouldExecute returns false, only skipToGroupEnd() runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This runs only on the execute path, where the block is handed to composeWith
                    // with the same composer that made the skip decision.
                    composeWith(composer) { loginPage() }
                } else {
                    // On the skip path nothing is emitted, and the composer moves past this group
                    // so that its earlier content stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // The cast result is not kept. The cast only checks the type of the scope
                // argument.
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is a vertical gap of 100 dp. Index 18 emits the same spacer.
                    composeWith(composer) { Spacer(modifier.height(100.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is a horizontal gap of 11 dp. Index 3 emits an identical spacer.
                    composeWith(composer) { Spacer(modifier.width(11.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.width(11.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                p0 as a1_2
                p1 as HttpRequestBuilder
                // For example, a plain IOException that is not a timeout gives true. A
                // ConnectTimeoutException gives false, and so does any CancellationException, even
                // one whose unwrapped cause is some other error.
                val throwable = p2 as Throwable
                // Only x0_2, ConnectTimeoutException and the socket timeout are tested on the value returned by
                // unwrapCancellationException. The cancellation test uses the throwable as it was passed in.
                val ex = throwable.unwrapCancellationException()
                // Retry on any failure except timeouts and cancellation
                return (!(ex is x0_2 || ex is ConnectTimeoutException || ex is java.net.SocketTimeoutException)
                        && !(throwable is java.util.concurrent.CancellationException))
            }
            5 -> {
                p0 as a1_2
                p1 as HttpRequest
                // For example, 503 gives true, while 499 and 600 give false. Every 4xx status also
                // gives false.
                val response = p2 as HttpResponse
                // Retry on 5xx responses
                return response.status.value >= 500 && response.status.value < 600
            }
            6 -> {
                // Of these colors, only iconColor is read, and it fills the divider.
                val state = p0 as ContextMenuColors
                val composer = p1 as r_2
                var changed = p2 as Int
                // Bits 1 and 2 are filled in only when both are zero, with 4 if changed(state) is true
                // and 2 if it is false. Bits the caller already set are kept as they are.
                if ((changed and 6) == 0) {
                    // The result is stored in bits 1 and 2 so that the 0x13 test below can see
                    // whether the colors changed. For example, an incoming 0 with changed(state)
                    // true becomes 4. Since 4 and 0x13 is 0, which is not 18, the divider is
                    // emitted.
                    changed = changed or if (composer.changed(state)) 4 else 2
                }
                // With mask 0x13 the test is false only at exactly 18. For example, an incoming 16
                // with changed(state) false becomes 18 and takes the skipToGroupEnd() branch.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The divider is a full-width strip. Its height and vertical padding come from
                    // ContextMenuSpec, and it is filled with iconColor in a plain rectangle.
                    composeWith(composer) { Box(
                        modifier.padding(vertical = ContextMenuSpec.DividerVerticalPadding).fillMaxWidth()
                            .height(ContextMenuSpec.DividerHeight).background(
                            state.iconColor,
                            RectangleShape,
                        ),
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is a vertical gap of 200 dp. Index 8 emits an identical spacer.
                    composeWith(composer) { Spacer(modifier.height(200.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composeWith(composer) { Spacer(modifier.height(200.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val segment = p0 as j2_2<c1_2>
                val composer = p1 as r_2
                // The changed mask is cast but never read, so the chosen spec does not depend on
                // it.
                p2 as Int
                // startReplaceGroup is called on every path and endReplaceGroup always follows it
                // before the return. A new branch must not return between them.
                composer.startReplaceGroup(1849239065)
                val focused = c1_2.Focused
                val unfocusedEmpty = c1_2.UnfocusedEmpty
                val spec: Any
                // This check runs first, so the pair (focused, unfocusedEmpty) gets the first spec
                // even if a later pair would also match. The third spec is used when
                // unfocusedEmpty isTransitioningTo focused or UnfocusedNotEmpty isTransitioningTo
                // unfocusedEmpty is true, and the second spec covers everything else.
                if (with(segment) { focused isTransitioningTo unfocusedEmpty }) {
                    // This is a linear tween lasting 67 ms that starts with no delay.
                    spec = tween<Float>(67, easing = LinearEasing)
                } else if (!with(segment) { unfocusedEmpty isTransitioningTo focused } && !with(segment) { c1_2.UnfocusedNotEmpty isTransitioningTo unfocusedEmpty }) {
                    // This is spring() with its default damping and stiffness.
                    spec = spring<Float>()
                } else {
                    // TweenSpec takes the duration first and the delay second. This spec waits 67
                    // ms and then runs for 83 ms, ending 150 ms after the segment starts.
                    spec = x2_2<Float>(83, 67, LinearEasing)
                }
                // The group is closed here, before the return, so it stays balanced whichever spec
                // was chosen.
                composer.endReplaceGroup()
                // invoke is declared to return Any, so a caller gets the spec back untyped and has
                // to cast it.
                return spec
            }
            10 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This assembles the pieces Box would normally supply: a full-width modifier,
                    // TopStart alignment, and the cached measure policy for that alignment with
                    // propagateMinConstraints set to false.
                    val fillMax = Modifier.fillMaxWidth()
                    val alignment = Alignment.TopStart
                    val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    // The compositeKeyHashCode is turned into an Int by hashCode() before
                    // SetCompositeKeyHash receives it below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Composed modifier elements are resolved against this composer before the
                    // node receives the modifier.
                    val materialized = composer.materialize(fillMax)
                    val nodeFactory = ComposeUiNode.Constructor
                    // startReusableNode() here is matched by endNode() after the Text call. The five
                    // Updater calls sit between them in a fixed order, after either
                    // createNode(nodeFactory) or useNode().
                    composer.startReusableNode()
                    // This reads the property inserting, which is separate from the shouldExecute call
                    // that guards the branch.
                    if (composer.inserting) {
                        // A new node is created only while inserting. On later recompositions the
                        // existing node is reused.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set call applies its setter only when inserting or when the
                    // value differs from the stored one, so unchanged values cause no update on
                    // the node.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike set, reconcile applies its block on every pass, not only when a value
                    // changes.
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The Text is aligned through BoxScopeInstance with the box's own TopStart
                    // alignment, then padded 32 dp from the start and 80 dp from the top. It uses
                    // 24 sp bold.
                    composeWith(composer) { Text(
                        "Rewards", with(w_2) { modifier.align(alignment) }.padding(start = 32.dp, top = 80.dp),
                        fontSize = 24.sp, fontWeight = FontWeight.Bold) }
                    // The Text above becomes a child of this box because it is emitted between
                    // startReusableNode and this endNode call.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                // The content here emits nothing on either path. Its only effect is the skip, when
                // the composer allows one.
                p0 as v_2
                val composer = p1 as r_2
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                p0 as LazyItemScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is a vertical gap of 10 dp.
                    composeWith(composer) { Spacer(modifier.height(10.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is row content with white text in the default size.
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
                // Only the state and the activity name are read below.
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
                        // The flags and lastShowTime are updated before the load is requested. A
                        // load that throws still counts as a show for the 10 s window.
                        SplashShowManager.fromBackground = false
                        SplashShowManager.showState = -1
                        SplashShowManager.lastShowTime = System.currentTimeMillis()
                        val adManager = SplashShowManager.adManager
                        val callback = app.ui3.DefaultProvider(18)
                        // runCatching discards any exception from loadAdsForKey, and its result is
                        // never read.
                        runCatching {
                            // The callback is called only from inside the AdReadyAction, which is
                            // wrapped together with case 14 and passed with key "1".
                            SplashAd.loadAdsForKey("1", z1_2(AdReadyAction { callback() }, 14))
                        }
                    }
                    // The flag is cleared on every onStart, whether or not a show happened, so a
                    // flag set while in the background lasts for one onStart only.
                    SplashShowManager.fromBackground = false
                } else {
                    // This line is logged as a pause for any event other than OnStart.
                    LogUtil.log("SplashShowManager $activityName pause", "SplashActivity")
                    // Each such event launches a new coroutine in a fresh scope on Dispatchers.IO.
                    // Nothing here keeps a reference to the job or cancels it.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = StartupTasks(2, null, 6) as suspend CoroutineScope.() -> Unit)
                }
            }
            16 -> {
                p0 as RowScope
                val composer = p1 as r_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This uses the material Text rather than material3, with an explicit color
                    // and a size of 15 sp.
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
                    // This is a vertical gap of 24 dp.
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
                    // This is the material Text with default style, unlike the material3 Text used
                    // in most other branches.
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
                    // This is a vertical gap of 20 dp. Index 24 emits an identical spacer.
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
                    // This is white text at 16 sp. Index 23 uses the same style.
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
                    // This is a vertical gap of 50 dp.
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
                    // This is bold text at 14 sp.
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
                    // This is bold text at 16 sp.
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
                    // The indicator is 40 dp and white.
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
                // The scope argument is cast only to check its type.
                p0 as a0_2
                val composer = p1 as n
                // The changed mask is cast but never read.
                p2 as Int
                // No skip check happens here. The content is composed on every call, whatever the
                // changed mask holds.
                composeWith(composer) { VisibilityContent.content(null) }
            }
        }
        // Every branch except 4, 5 and 9 reaches this return, including branch 15, which is not
        // composable.
        return unitValue
    }
}
