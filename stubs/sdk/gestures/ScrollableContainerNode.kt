// Stands in for Compose foundation's internal gestures.ScrollableContainerNode (the traversable node
// that marks an active scroll container), which the served foundation 1.12.1 no longer has; read by
// the library kind app/ads/MultiCaseLambda.kt kind 11. Library code only: the app never runs it.
package gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class ScrollableContainerNode(var active: Boolean) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = TraverseKey

    companion object TraverseKey
}
