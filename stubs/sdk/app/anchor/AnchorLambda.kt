// Stands in for the Compose foundation lambda `{ anchors }` that AnchoredDraggableState.anchoredDrag
// hands to restartable (built by app/coroutine/SwitchContinuation.kt kind 2); no served artifact
// names it. Library code only: the app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anchor

import androidx.compose.foundation.gestures.AnchoredDraggableState

class AnchorLambda(val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as AnchoredDraggableState<*>).anchors
}
