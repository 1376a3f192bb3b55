// Stand-in for compose-ui's DrawScope.drawLine default-arguments bridge with a Brush (R8 name
// graphics.CarouselItemDrawer.drawItem; offsets packed as longs): draws the line with the default cap,
// path effect, alpha, colour filter and blend mode. Named by app.ads.CarouselLayoutLambda kind 2.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

object CarouselItemDrawer {
    @JvmStatic
    fun drawItem(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, unused: Float, mask: Int) {
        scope.drawLine(brush, unpack(start), unpack(end), strokeWidth)
    }

    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
}
