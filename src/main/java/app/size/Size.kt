package app.size

import coil3.size.Dimension
import coil3.size.Dimension as DimensionSpec

/**
 * As a data class, two sizes are equal when their width and height are equal.
 */
data class Size(
    val width: DimensionSpec,

    val height: DimensionSpec,
) {

    companion object {

        /**
         * A [Size] where both [width] and [height] are [Dimension.Undefined].
         */
        val UNSPECIFIED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
