/*
 * Wraps a press-gesture handler as a suspend function. On each press it reads the packed offset
 * and, only when an interaction source is present, runs a TransferCoroutine in a child scope, so
 * invoke returns only after that press handling and everything it launched have finished.
 */
package app.sync2

import androidx.compose.foundation.gestures.PressGestureScope as t2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.coroutineScope

class CollectCoroutine(
    private val interactionSource: MutableInteractionSource?,
    private val state: b0_2,
) : suspend (t2_2, Offset) -> Unit {
    override suspend fun invoke(pressScope: t2_2, offset: Offset) {
        val position = offset.packedValue
        if (interactionSource != null) {
            coroutineScope(TransferCoroutine(pressScope, state, position, interactionSource))
        }
    }
}
