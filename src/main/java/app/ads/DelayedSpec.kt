/*
 * Wraps a finite animation spec so that vectorize yields a DelayedVectorizedSpec, built from the
 * wrapped spec's vectorized form and the same delayNanos, which holds the start value until the
 * delay has passed. Equality and hash use both the wrapped spec and the delay.
 */
package app.ads

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

/** Compose animation-core's specs over values of any type. */
typealias AnimSpec = AnimationSpec<Any?>
typealias FiniteAnimSpec = FiniteAnimationSpec<Any?>

class DelayedSpec(spec: FiniteAnimSpec, @JvmField val delayNanos: Long) : AnimSpec {
  @JvmField val spec: AnimSpec = spec

  @Suppress("UNCHECKED_CAST")
  override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedAnimationSpec<V> {
    val vectorized = spec.vectorize(converter)
    // The wrapped spec's own timing is kept and only shifted, so the delay adds to whatever
    // duration it has.
    return DelayedVectorizedSpec(vectorized as VectorizedAnimation, delayNanos) as VectorizedAnimationSpec<V>
  }

  override fun equals(other: Any?): Boolean {
    if (other !is DelayedSpec) {
      return false
    }
    return other.delayNanos == delayNanos && other.spec == spec
  }

  override fun hashCode(): Int {
    val result = spec.hashCode() * 31
    return delayNanos.hashCode() + result
  }
}
