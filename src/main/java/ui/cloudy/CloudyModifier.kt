/*
 * Adds a cloudy layer to a modifier. In inspection mode it applies a graphics layer built from
 * BlurLayerBlock with radius 25 on both axes. Otherwise it appends a CloudyElement whose callback
 * comes from j_2(7). That callback is remembered, so recompositions produce equal elements and the
 * node is kept.
 */
package ui.cloudy

import androidx.compose.material3.pulltorefresh.j_2
import androidx.compose.runtime.Composable
import effects.BlurLayerBlock
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode as TestMode
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

object CloudyModifier {

    @JvmStatic
    @Composable
    fun Modifier.cloudy(): Modifier {
        @Suppress("UNCHECKED_CAST")
        val onStateChanged = remember { j_2(7) } as (CloudyState) -> Unit

        if (TestMode.current) {
            val radius = 25f
            val zero = 0f
            // The result of this radius comparison is not used
            if (Dp(radius).compareTo(Dp(zero)) > 0) {
                Dp(radius).compareTo(Dp(zero))
            }
            return graphicsLayer(BlurLayerBlock(radius, radius, 0, true))
        }
        return then(CloudyElement(onStateChanged))
    }
}
