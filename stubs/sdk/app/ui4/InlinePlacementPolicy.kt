// Stand-in for compose-foundation BasicText's private link-measuring step (TextMeasurePolicy /
// measureWithTextRangeMeasureConstraints). Only app.ui4.DispatchLambda kind 3 names it; the app never runs that kind.
package app.ui4

class InlinePlacementPolicy(val placeholders: () -> Boolean)

object PlaceholderPlacement {
    @JvmStatic
    fun placeablesFor(measurables: List<*>, placeholders: () -> Boolean): List<*>? = null
}
