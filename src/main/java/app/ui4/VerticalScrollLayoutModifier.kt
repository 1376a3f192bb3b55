/*
 * Lets a text field scroll vertically: measure gives the child unlimited height, reports at most
 * the incoming max height, and hands placement to ScrollPlacementAction along with that visible
 * height. The scroller position, cursor offset, transformed text and layout result provider are
 * kept as fields for that action. equals and hashCode cover all four, so an unchanged modifier
 * compares equal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui4

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import scrolllayout.ScrollPlacementAction
import androidx.compose.ui.unit.Constraints

class VerticalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // maxHeight is lifted so the text measures at full height; for example, content 800 px
        // tall under a 300 px limit gives height 300 while the placeable stays 800, leaving 500 px
        // to scroll.
        val placeable = measurable.measure(
            constraints.copy(
                maxHeight = Int.MAX_VALUE
            )
        )
        val height = minOf(placeable.height, constraints.maxHeight)
        return layout(
            placeable.width,
            height, placementBlock = ScrollPlacementAction(
                this@VerticalScrollLayoutModifier, placeable, height, 3
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // The provider is compared with its own equals, which for a plain lambda is identity, so
        // passing a new lambda instance makes the modifier unequal.
        return textLayoutResultProvider == other.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
