/*
 * Modifier element that creates a CloudyNode holding the state callback. Equality and hash depend
 * only on that callback, mixed with a fixed radius of 25 that is also reported to the inspector
 * and in toString. When elements compare unequal, Compose calls update, which does nothing here,
 * so an existing node keeps the callback it was created with.
 */
package ui.cloudy

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class CloudyElement(
    @JvmField val onStateChanged: (CloudyState) -> Unit,
) : ModifierNodeElement<CloudyNode>() {

    override fun create() = CloudyNode(onStateChanged)

    override fun update(node: CloudyNode) = Unit

    override fun equals(other: Any?): Boolean {
        return this === other
                || other is CloudyElement
                && onStateChanged == other.onStateChanged
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "cloudy"
        properties.set("cloudy", 25)
    }

    override fun hashCode(): Int {
        return 25.hashCode() * 31 + onStateChanged.hashCode()
    }

    override fun toString(): String {
        return "CloudyModifierNodeElement(" +
                "radius=${25}, " +
                "onStateChanged=$onStateChanged)"
    }
}
