/*
 * A coil SizeResolver that always resolves to coil's Size.ORIGINAL, which this file reads through
 * the private UNSPECIFIED alias.
 */
package app.size

import coil3.size.Size
import coil3.size.SizeResolver

/** coil3 names this size Size.ORIGINAL. */
private val Size.Companion.UNSPECIFIED: Size get() = Size.ORIGINAL

class RealSizeResolver : SizeResolver {

    override suspend fun size(): Size = Size.UNSPECIFIED

    /**
     * All instances compare equal, which matches the constant hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealSizeResolver
    }

    override fun hashCode(): Int = Size.UNSPECIFIED.hashCode()

    override fun toString(): String = "RealSizeResolver(size=${Size.UNSPECIFIED})"
}
