// Stand-in for compose-ui's private record block of LayoutNodeDrawScope (R8-merged, kind 0), named only
// by the vendored Cloudy copy ui.cloudy.CloudyNode; no served artifact exposes it. The app never runs it.
package node

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

class RecordDrawBlock(
    val scope: DrawScope,
    val drawNode: DrawModifierNode?,
    val drawContent: () -> Unit,
    val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(target: DrawScope) {
        drawContent()
    }
}
