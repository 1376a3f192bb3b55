/*
 * Runs one of two coroutine bodies chosen by the constructor, which stores its arguments in
 * untyped fields and sets kind. The press form launches c0.b_2 for the state alongside, waits for
 * the press to end, then emits Release or Cancel for the press held in state.y and clears it. The
 * scroll form sets node.i while node.b.f runs a g0.d0_2 block at default priority, then reports
 * the outcome to node.f and resets the node's flags in finally.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.sync2

import androidx.compose.foundation.MutatePriority as n1_2
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

import androidx.compose.foundation.gestures.UpdatableAnimationState as q4_2
import androidx.compose.foundation.gestures.PressGestureScope as t2_2
import androidx.compose.foundation.gestures.PressGestureScope as w2_2
import app.coroutine3.x3_2

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class TransferCoroutine : suspend (CoroutineScope) -> Unit {
    // 0: press tracking, 1: scrolling on g0.e0_2
    private val kind: Int
    /**
     * first, second and third hold constructor arguments in order, and invoke casts them back
     * according to kind.
     */
    private val first: Any
    private val second: Any
    private val third: Any
    private val value: Long

    constructor(node: g0.e0_2, animation: q4_2, spec: BringIntoViewSpec, value: Long) {
        kind = 1
        first = node
        second = animation
        third = spec
        this.value = value
    }

    constructor(pressScope: t2_2, state: b0_2, offset: Long, interactionSource: MutableInteractionSource) {
        kind = 0
        first = pressScope
        second = state
        third = interactionSource
        value = offset
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = second as b0_2
                val interactionSource = third as MutableInteractionSource
                scope.launch(block = c0.b_2(state, value, interactionSource, null, 3))
                // tryAwaitRelease returns true on release and false on cancellation, while the
                // launched coroutine runs concurrently with this wait.
                val released = (first as w2_2).tryAwaitRelease()
                val press = state.y
                if (press != null) {
                    // No interaction is emitted when the state never recorded a press.
                    val interaction: Interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    interactionSource.emit(interaction)
                }
                // Cleared in both outcomes, so the next press starts from null.
                state.y = null
            }

            else -> {
                val node = first as g0.e0_2
                val requests = node.f
                // Stays null on normal completion and on non-cancellation exceptions, so
                // requests.m receives an exception only for cancellation, which is still rethrown.
                var cancellation: CancellationException? = null
                val job: Job = scope.coroutineContext.job
                try {
                    node.i = true
                    val scrollable: x3_2 = node.b
                    scrollable.f(
                        n1_2.Default,
                        g0.d0_2(second as q4_2, node, third as BringIntoViewSpec, value, job, null),
                    )
                    // Runs only if the scroll block completed without throwing.
                    requests.F()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    // Runs on every exit path, so node.i and node.g are reset even when the scroll
                    // is cancelled or fails.
                    node.i = false
                    requests.m(cancellation)
                    node.g = false
                }
            }
        }
    }
}
