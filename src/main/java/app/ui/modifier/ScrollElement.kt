package app.ui.modifier

import d3.ModifierNodeElement
import e3.InspectorInfo

class ScrollElement(

    val state: ScrollState,

    val vertical: Boolean

) : ModifierNodeElement<ScrollNode>() {

    override fun create(): ScrollNode {

        val node = ScrollNode()

        node.state = state

        node.vertical = vertical

        return node
    }

    override fun update(node: ScrollNode) {

        node.state = state

        node.vertical = vertical
    }

    /**
     * These values are only reported to the inspector. reverseScrolling is always reported as
     * false.
     */
    override fun InspectorInfo.inspectableProperties() {

        this.name = "scroll"

        properties.c(state, "state")

        properties.c(false, "reverseScrolling")

        properties.c(vertical, "isVertical")
    }

    /**
     * There is no reverse flag to compare because it never varies. Only state and orientation
     * decide equality.
     */
    override fun equals(other: Any?): Boolean {

        if (other !is ScrollElement) return false

        return state == other.state && vertical == other.vertical
    }

    /**
     * Starts from state and then mixes in the constant false. This keeps the hash laid out like
     * the three reported properties.
     */
    override fun hashCode(): Int {

        var result = state.hashCode()

        // reverse scrolling is always off
        result = 31 * result + false.hashCode()

        result = 31 * result + vertical.hashCode()

        return result
    }
}
