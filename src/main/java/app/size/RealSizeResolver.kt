package app.size

/**
 * Always resolves to Size.UNSPECIFIED, so all instances are equal and share one hash code.
 */
class RealSizeResolver : SizeResolver {

    override suspend fun getSize(): Size = Size.UNSPECIFIED

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealSizeResolver
    }

    override fun hashCode(): Int = Size.UNSPECIFIED.hashCode()

    override fun toString(): String = "RealSizeResolver(size=${Size.UNSPECIFIED})"
}
