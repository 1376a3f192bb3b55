// Stand-in for compose-foundation's BackgroundNode in the older shape that app.ui.modifier.PainterElement (a
// copy of BackgroundElement) creates: a no-argument constructor and color/shape/size fields. The served
// BackgroundNode has a private constructor and other members. The app never runs it.
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PainterNode : Modifier.Node(), DrawModifierNode, SemanticsModifierNode {
    var color: Long = 0L
    var colorFilter: Shape? = null
    var size: Long = 0L

    override fun ContentDrawScope.draw() {
        drawContent()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
    }
}
