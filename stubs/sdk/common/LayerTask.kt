// Stand-in for the Cloudy library's private suspend lambda that blurs the recorded layer after a draw
// (R8-merged, kind 1), named only by the vendored copy ui.cloudy.CloudyNode; the Cloudy library is not
// served. The app never runs it.
package common

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import ui.cloudy.CloudyNode

class LayerTask(
    val graphicsLayer: GraphicsLayer,
    val node: CloudyNode,
    val drawScope: DrawScope,
    val previous: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
