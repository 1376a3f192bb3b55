// Stand-in for compose-foundation's private placement lambda of VerticalScrollLayoutModifier.measure
// (TextFieldScroll.kt), R8-merged under this invented name; no served artifact exposes it. Only
// app.ui4.VerticalScrollLayoutModifier names it (kind 3); the app never runs it.
package scrolllayout

import androidx.compose.ui.layout.Placeable
import app.ui4.VerticalScrollLayoutModifier

class ScrollPlacementAction(
    val modifier: VerticalScrollLayoutModifier,
    val placeable: Placeable,
    val height: Int,
    val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
