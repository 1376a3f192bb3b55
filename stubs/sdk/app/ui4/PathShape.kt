// Stand-in for compose-foundation TextLinkScope.shapeForRange's anonymous Shape (private in the served artifact).
// Only app.ui4.DispatchLambda kind 6 names it; the app never runs that kind.
package app.ui4

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PathShape(val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}
