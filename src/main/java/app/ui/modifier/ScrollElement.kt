/*
 * Builds and updates a ScrollNode from a ScrollState and an orientation flag, reaching that
 * internal class through suppressed visibility checks, with reverse scrolling always off. Equality
 * and hash use only the state and the flag, so two elements with the same state and orientation
 * are equal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.modifier

import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class ScrollElement(

    val state: ScrollState,

    val vertical: Boolean

) : ModifierNodeElement<ScrollNode>() {

    override fun create(): ScrollNode {

        val node = ScrollNode(state, false, vertical)

        node.state = state

        node.isVertical = vertical

        return node
    }

    /**
     * Reassigns both fields on the existing node without checking whether they changed.
     */
    override fun update(node: ScrollNode) {

        node.state = state

        node.isVertical = vertical
    }

    override fun InspectorInfo.inspectableProperties() {

        this.name = "scroll"

        properties.set("state", state)

        // Reported as false because create always passes false for it.
        properties.set("reverseScrolling", false)

        properties.set("isVertical", vertical)
    }

    override fun equals(other: Any?): Boolean {

        if (other !is ScrollElement) return false

        return state == other.state && vertical == other.vertical
    }

    override fun hashCode(): Int {

        var result = state.hashCode()

        // reverse scrolling is always off
        result = 31 * result + false.hashCode()

        result = 31 * result + vertical.hashCode()

        return result
    }
}
