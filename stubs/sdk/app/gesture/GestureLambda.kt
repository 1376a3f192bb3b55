// Stands in for the material3 internal lambda `{ anchors }` that its AnchoredDraggableState.anchoredDrag
// hands to restartable (built by app/coroutine/SwitchContinuation.kt kind 3); no served artifact
// names it. Library code only: the app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import androidx.compose.material3.internal.AnchoredDraggableState

class GestureLambda(val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as AnchoredDraggableState<*>).anchors
}
