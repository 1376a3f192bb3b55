// Stand-in for compose-ui's private graphicsLayer block of Modifier.blur (radius x/y, tile mode, clip),
// R8-merged under this name; no served artifact exposes it. Only ui.cloudy.CloudyModifier names it;
// the app never runs it.
package effects

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope

class BlurLayerBlock(
    val radiusX: Float,
    val radiusY: Float,
    val tileMode: Int,
    val clip: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.renderEffect = BlurEffect(radiusX, radiusY)
        scope.clip = clip
    }
}
