/*
 * A single FlowCollector that does one of several unrelated jobs, chosen by kind; owner and param
 * are cast to whatever that kind needs. The jobs are: parsing stored user-info JSON and caching it
 * on the manager; animating or snapping an Offset Animatable; routing ripple interactions either
 * to press handling or to a lazily created state layer; forwarding values while a predicate holds;
 * running an action before forwarding; passing paging hints to doLoad; and handing page events to
 * a presenter on its main context. The collector keeps no state of its own, so each kind's state
 * lives in the objects passed in as owner and param, and a kind paired with the wrong objects
 * fails its casts with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tasks2

import androidx.compose.animation.core.LinearEasing
import app.ads.n2_2
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.ui.geometry.Offset
import androidx.paging.PageEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.internal.AbortFlowException

import android.os.Build
import android.util.Log

import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo

import androidx.compose.ui.node.invalidateDraw

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28 as j_2

import app.coroutine3.l2_2

import androidx.compose.foundation.interaction.HoverInteraction.Enter as i_2
import androidx.compose.foundation.interaction.PressInteraction as r_2

import app.dispatch2.t_2

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import wb.JsonUtils

import androidx.paging.LoadType as a0_2
import androidx.paging.PagingData as c1_2
import androidx.paging.GenerationalViewportHint as s_2
import androidx.paging.PageFetcherSnapshot as w0_2

/**
 * Flow collector whose behaviour is selected by [kind]; [owner] and [param] carry the state of that kind.
 */
@Suppress("UNCHECKED_CAST")
class FlowEmitter(val kind: Int, val owner: Any?, val param: Any?) : FlowCollector<Any?> {

    /**
     * Builds a kind 4 collector, with the downstream collector as owner and the predicate as
     * param, in the opposite order to this constructor's parameters.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) : this(4, downstream, predicate)

    /**
     * Kinds 0 to 6 each have a branch, and every other value, including negative ones, goes to the
     * paging-event branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Parses the stored JSON, caches it on the manager and emits it (null when parsing fails)
                val downstream = owner as FlowCollector<Any?>
                // The cast is outside runCatching, so a null or non-string value throws out of
                // emit instead of producing null.
                val json = value as String
                val manager = param as UserInfoManager
                val info = runCatching {
                    // The cache is assigned only after a successful parse, so a failed parse
                    // leaves the previous userInfo in place while null is still emitted
                    // downstream.
                    JsonUtils.fromJson(ReadMangaUserInfo::class.java, json).also { manager.userInfo = it }
                }.getOrNull()
                downstream.emit(info)
            }
            1 -> {
                // Kinds 1 and 2 apply the same test, and the only differences are where the
                // Animatable comes from and the last argument passed to g_2.
                val packed = (value as Offset).packedValue
                val controller = owner as j_2
                val animatable = controller.animatable
                // Animates when both packed values are set (not the NaN marker) and their low floats differ, else snaps
                if (((animatable.value as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (param as CoroutineScope).launch(block = d4.g_2(controller, packed, null, 1) as suspend CoroutineScope.() -> Unit)
                } else {
                    // snapTo runs inside emit and suspends this collector until it finishes,
                    // whereas the animating path launches on the scope held in param and returns
                    // at once.
                    animatable.snapTo(Offset(packed))
                }
            }
            // Here owner is the Animatable itself rather than an object holding one.
            2 -> {
                val packed = (value as Offset).packedValue
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                // Animates when both packed values are set (not the NaN marker) and their low floats differ, else snaps
                if (((animatable.value as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (param as CoroutineScope).launch(block = d4.g_2(animatable, packed, null, 2) as suspend CoroutineScope.() -> Unit)
                } else {
                    animatable.snapTo(Offset(packed))
                }
            }
            3 -> {
                val interaction = value as Interaction
                val node = owner as RippleNode
                // Press interactions are checked first, so the state-layer code below never
                // receives them.
                if (interaction is r_2) {
                    // Press interactions never touch the state layer. They go to handlePressInteraction while hasValidSize is
                    // set, otherwise to pendingInteractions.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = param as CoroutineScope
                    var stateLayer = node.stateLayer
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested so that the new layer gets drawn.
                    if (stateLayer == null) {
                        stateLayer = StateLayer(node.bounded, node.rippleAlpha)
                        node.invalidateDraw()
                        node.stateLayer = stateLayer
                    }
                    // The list works like a stack: each end event removes its matching start, and
                    // removing one that is absent changes nothing. Unlisted interaction types
                    // return before currentInteraction is touched.
                    val interactions = stateLayer.interactions as ArrayList<Any?>
                    when (interaction) {
                        is i_2 -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent remaining interaction wins. Example: hover enter then focus
                    // gives [enter, focus], so the target is focusedAlpha over 45 ms. Unfocus
                    // leaves [enter], giving hoveredAlpha with DefaultTweenSpec. Exit leaves []
                    // with current null, so the layer animates out using the default spec.
                    val current = interactions.lastOrNull() as Interaction?
                    if ((stateLayer.currentInteraction as Interaction?) != current) {
                        if (current != null) {
                            // The alpha provider is called on every change, so a change to the
                            // alpha values takes effect at the next transition.
                            val alpha = (stateLayer.rippleAlpha as () -> RippleAlpha).invoke()
                            val isHover = current is i_2
                            // Hover maps to hoveredAlpha, focus to focusedAlpha and drag to draggedAlpha. Any other
                            // type targets 0.
                            val targetAlpha = if (isHover) alpha.hoveredAlpha else if (current is FocusInteraction.Focus) alpha.focusedAlpha else if (current is DragInteraction.Start) alpha.draggedAlpha else 0.0f
                            var spec = DefaultTweenSpec
                            if (!isHover) {
                                if (current is FocusInteraction.Focus) {
                                    // Focus and drag animate in with the 45 spec; hover keeps the
                                    // default.
                                    spec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                                } else if (current is DragInteraction.Start) {
                                    spec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                                }
                            }
                            // The animation is launched rather than awaited, so emit returns
                            // before the alpha reaches its target.
                            scope.launch(block = n2_2(stateLayer, targetAlpha, spec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // Must be read before currentInteraction is overwritten below, because
                            // the exit spec depends on the interaction being left.
                            val previous = stateLayer.currentInteraction as Interaction?
                            var spec = DefaultTweenSpec
                            // The first two checks can never fail once previous is a drag start, so the 150
                            // spec is used only when leaving a drag.
                            if (previous !is i_2 && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                spec = TweenSpec(durationMillis = 150, easing = LinearEasing)
                            }
                            scope.launch(block = l2_2(stateLayer, spec, null, 27) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recording current here means repeated events that leave the same top
                        // interaction launch no new animation.
                        stateLayer.currentInteraction = current
                    }
                }
            }
            4 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val predicate = param as suspend (Any?) -> Boolean
                // The first value failing the predicate throws AbortFlowException built from this collector,
                // so no later values are forwarded.
                if (predicate(value)) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector, so the operator that catches it can
                    // tell this abort apart from others.
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                // Runs the action for each value before forwarding it
                val downstream = owner as FlowCollector<Any?>
                (param as suspend (Any?) -> Any?)(value)
                // The action finishes before the value is forwarded, and if the action throws, the
                // value is not forwarded at all.
                downstream.emit(value)
            }
            // param is the load type and each value is a hint. Nothing is emitted downstream, and
            // doLoad is awaited for each hint in turn.
            6 -> {
                (owner as w0_2<*, *>).doLoad(param as a0_2, value as s_2)
            }
            else -> {
                val event = value as PageEvent<*>
                // Level 2 is Log.VERBOSE, so the string is built only when verbose logging is
                // enabled for the "Paging" tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val collector = owner as PagingDataPresenter<*>
                // withContext suspends until the block completes on the presenter's main context,
                // so each event is handled fully before the next one is collected.
                withContext(collector.mainContext, t_2(event, collector, param as c1_2<*>, null, 26) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
