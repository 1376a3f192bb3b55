// Stands in for the Compose lambdas `{ latestAnchors -> anchoredDragScope.block(latestAnchors) }`
// inside AnchoredDraggableState.anchoredDrag (foundation, kind 0; material3 internal, kind 29), built
// by app/coroutine/SwitchContinuation.kt kinds 2 and 3; no served artifact names them. Library code
// only: the app never runs it.
package app.drag

import kotlin.coroutines.Continuation

class DragLambda(
    val block: Function2<*, *, *>,
    val state: Any?,
    val completion: Continuation<*>?,
    val kind: Int = 0,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(anchors: Any?) {}
}
