/*
 * Wraps a value together with the equality delegate and loader that judge it, so two keys match
 * only when both of those are equal and the delegate finds their values equal.
 */
package app.compose

import coil3.ImageLoader as CacheConfig
import coil3.compose.AsyncImageModelEqualityDelegate as ValueEquivalence

class CacheKey(
    value: Any?,
    equivalence: ValueEquivalence,
    dur: CacheConfig
) {
    val value: Any? = value
    val equivalence: ValueEquivalence = equivalence
    val config: CacheConfig = dur

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return equivalence == other.equivalence &&
                equivalence.equivalent(value, other.value) &&
                config == other.config
    }

    /**
     * Folds the three parts with factor 31 in the order equals checks them, so equal keys hash
     * alike while the delegate's hash agrees with its equals.
     */
    override fun hashCode(): Int {
        var result = equivalence.hashCode()
        result = result * 31 + equivalence.hash(value)
        result = result * 31 + config.hashCode()
        return result
    }
}

// coil's model-equality delegate names its two members equals(a, b) and hashCode(a).
private fun ValueEquivalence.equivalent(a: Any?, b: Any?): Boolean = equals(a, b)

private fun ValueEquivalence.hash(value: Any?): Int = hashCode(value)
