/*
 * Shifts a vectorized animation later in time by delayNanos. The duration grows by the delay, and
 * value and velocity queries made before the delay return the initial value or velocity. Later
 * queries go to the wrapped spec with the delay subtracted from the play time.
 */
package app.ads

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

/** Compose animation-core's vectorized spec, over any vector type. */
typealias VectorizedAnimation = VectorizedAnimationSpec<AnimationVector>
private typealias MotionVector = AnimationVector

class DelayedVectorizedSpec(
    @JvmField val spec: VectorizedAnimation,
    @JvmField val delayNanos: Long
) : VectorizedAnimation {

  /**
   * The delay never changes whether the animation is infinite; only the wrapped spec decides.
   */
  override val isInfinite: Boolean
    get() {
    return spec.isInfinite
  }

  override fun getDurationNanos(
      initialValue: MotionVector,
      targetValue: MotionVector,
      initialVelocity: MotionVector
  ): Long {
    // Example: a wrapped duration of 300_000_000 with delayNanos 100_000_000 gives 400_000_000.
    return spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delayNanos
  }

  override fun equals(other: Any?): Boolean {
    if (other !is DelayedVectorizedSpec) {
      return false
    }
    return other.delayNanos == delayNanos && other.spec == spec
  }

  override fun hashCode(): Int {
    val result = spec.hashCode() * 31
    return delayNanos.hashCode() + result
  }

  override fun getValueFromNanos(
      playTimeNanos: Long,
      initialValue: MotionVector,
      targetValue: MotionVector,
      initialVelocity: MotionVector
  ): MotionVector {
    // Example: with delayNanos 100_000_000, a play time of 150_000_000 asks the wrapped spec for
    // 50_000_000, while 99_000_000 still returns initialValue. Velocity below follows the same
    // split.
    return if (playTimeNanos < delayNanos) {
      initialValue
    } else {
      spec.getValueFromNanos(
          playTimeNanos - delayNanos,
          initialValue,
          targetValue,
          initialVelocity
      )
    }
  }

  override fun getVelocityFromNanos(
      playTimeNanos: Long,
      initialValue: MotionVector,
      targetValue: MotionVector,
      initialVelocity: MotionVector
  ): MotionVector {
    return if (playTimeNanos < delayNanos) {
      initialVelocity
    } else {
      spec.getVelocityFromNanos(
          playTimeNanos - delayNanos,
          initialValue,
          targetValue,
          initialVelocity
      )
    }
  }
}
