/*
 * A function object with three modes, chosen by type, that share one state. Mode 0 stores a text
 * layout's width in dp. Mode 1 builds a magnifier modifier whose size callback is a mode-2
 * instance, which stores the size in whole pixels.
 */
package app.comic.ui

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class MagnifierLambda( private val density: Density,private val state: MutableState<Any>, private val type: Int): (Any) -> Any {

    /**
     * Defaults to mode 0, taking state and density in the reverse order.
     */
    constructor(state: MutableState<Any>, density: Density) : this(density, state, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(n: Any): Any {
        when(type) {
            0 -> {
                val layoutResult = n as TextLayoutResult
                // At density 2, a layout 300 px wide stores 150.dp.
                state.value = density.run {
                    layoutResult.size.width.toDp()
                }
            }
            1 -> {
                val action = n as (() -> Offset)
                // Mode 2 gets the same density and state, so the magnifier's size lands in this
                // state.
                val  v = MagnifierLambda( density, state, 2 )
                return Modifier.magnifier(
                    sourceCenter = { action() },
                    onSizeChanged = v as (DpSize) -> Unit
                )
            }
            else -> {
                // At density 2, DpSize(100.dp, 40.dp) rounds to IntSize(200, 80).
                val size = n as DpSize
                state.value = with(density) {  IntSize(size.width.roundToPx(), size.height.roundToPx()) }
            }
        }
        // Modes 0 and 2 return Unit; only mode 1 returns a Modifier.
        return Unit
    }
}
