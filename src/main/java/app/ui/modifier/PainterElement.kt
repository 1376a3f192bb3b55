/*
 * Describes a PainterNode for a modifier chain from a packed color and a Shape stored as
 * colorFilter. create copies both into a new node, update copies them again, and inspector output
 * is delegated to the supplied lambda, which equals and hashCode ignore.
 */
package app.ui.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects
import androidx.compose.ui.graphics.Shape as v0_2

internal class PainterElement(

    val color: Long,

    val colorFilter: v0_2,

    val inspectAction: (InspectorInfo) -> Unit,

    ) : ModifierNodeElement<PainterNode>() {

    /**
     * Fixed at 1f on every instance, so the alpha comparison in equals always holds.
     */
    val alpha = 1f

    override fun create(): PainterNode {

        val node = PainterNode()

        node.color = color

        node.colorFilter = colorFilter

        // two NaN floats packed into one long
        node.size = 9205357640488583168L

        return node
    }

    /**
     * invalidateSemantics() runs only when the color filter actually changed. A color change alone
     * skips it, but invalidateDraw() always runs.
     */
    override fun update(node: PainterNode) {

        node.color = color

        if (node.colorFilter != colorFilter) {

            node.colorFilter = colorFilter

            node.invalidateSemantics()
        }

        node.invalidateDraw()
    }

    override fun InspectorInfo.inspectableProperties() = inspectAction.invoke(this)

    override fun equals(other: Any?): Boolean {

        // Any object that is not a PainterElement, null included, is unequal; two elements that
        // differ only in inspectAction are equal.
        val that = other as? PainterElement ?: return false

        return Objects.equals(

            color,

            that.color

        ) && null == null && alpha == that.alpha && colorFilter == that.colorFilter
    }

    override fun hashCode(): Int {

        var result = color.hashCode()

        // The color hash is multiplied by 31 twice before alpha is added, and then the Shape hash
        // is mixed in.
        result *= 31

        result = 31 * result + alpha.hashCode()

        return 31 * result + colorFilter.hashCode()
    }
}
