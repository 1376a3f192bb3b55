package app.size

/**
 * As a data class, two sizes are equal when their width and height are equal.
 */
data class Size(
    val width: DimensionSpec,

    val height: DimensionSpec,
) {

    companion object {

        /**
         * A [Size] where both [width] and [height] are [Dimension.UNSPECIFIED].
         */
        val UNSPECIFIED = Size(Dimension.UNSPECIFIED, Dimension.UNSPECIFIED)
    }
}
