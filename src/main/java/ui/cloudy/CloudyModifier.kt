package ui.cloudy

import androidx.compose.material3.pulltorefresh.j_2
import androidx.compose.runtime.Composable
import effects.BlurLayerBlock
import graphics.graphicsLayer
import modifier.Modifier
import platform.TestMode
import runtime.remember
import unit.Dp

object CloudyModifier {

    @JvmStatic
    @Composable
    fun Modifier.cloudy(): Modifier {
        // Remembering keeps the same callback across recompositions, so the element compares equal
        // and the node is reused.
        @Suppress("UNCHECKED_CAST")
        val onStateChanged = remember { j_2(7) } as (CloudyState) -> Unit

        // In test mode a blur layer with the same radius stands in for the node.
        if (TestMode.local.current) {
            val radius = 25f
            val zero = 0f
            // The result of this radius comparison is not used
            if (Dp.compare(radius, zero) > 0) {
                Dp.compare(radius, zero)
            }
            return graphicsLayer(this, BlurLayerBlock(radius, radius, 0, true))
        }
        return then(CloudyElement(onStateChanged))
    }
}
