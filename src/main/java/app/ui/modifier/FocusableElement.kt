/*
 * Builds and updates a FocusableNode for a modifier chain, reaching that internal class through
 * the suppressed visibility checks. create passes the optional interaction source to a new node,
 * update pushes it into an existing one, and equality and hash depend on that source alone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.modifier

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2

internal class FocusableElement(

    val interactionSource: m_2?

) : ModifierNodeElement<FocusableNode>() {

    override fun create() = FocusableNode(interactionSource)

    override fun update(node: FocusableNode) {

        node.update(interactionSource)
    }

    override fun InspectorInfo.inspectableProperties() {

        name = "focusable"

        properties.set("enabled", true)

        properties.set("interactionSource", interactionSource)
    }

    /**
     * A null source hashes to 0, as equals treats two null sources as equal.
     */
    override fun hashCode() = interactionSource?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is FocusableElement) return false

        if (interactionSource != other.interactionSource) return false

        return true
    }
}
