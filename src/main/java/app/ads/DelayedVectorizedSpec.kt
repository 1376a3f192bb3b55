package app.ads

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

/** Compose animation-core's vectorized spec, over any vector type. */
typealias VectorizedAnimation = VectorizedAnimationSpec<AnimationVector>
private typealias MotionVector = AnimationVector

class DelayedVectorizedSpec(
    @JvmField val spec: VectorizedAnimation,
    @JvmField val delayMillis: Long
) : VectorizedAnimation {

  override val isInfinite: Boolean
    get() {
    return spec.isInfinite
  }

  override fun getDurationNanos(
      initialValue: MotionVector,
      targetValue: MotionVector,
      initialVelocity: MotionVector
  ): Long {
    // The delay is added on top of the wrapped duration.
    return spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delayMillis
  }

  override fun equals(other: Any?): Boolean {
    if (other !is DelayedVectorizedSpec) {
      return false
    }
    return other.delayMillis == delayMillis && other.spec == spec
  }

  override fun hashCode(): Int {
    val result = spec.hashCode() * 31
    return delayMillis.hashCode() + result
  }

  override fun getValueFromNanos(
      playTimeNanos: Long,
      initialValue: MotionVector,
      targetValue: MotionVector,
      initialVelocity: MotionVector
  ): MotionVector {
    // Until the delay passes the start value is held. Example: delay 100, play time 40 returns
    // initialValue; play time 150 asks the wrapped spec for time 50.
    return if (playTimeNanos < delayMillis) {
      initialValue
    } else {
      spec.getValueFromNanos(
          playTimeNanos - delayMillis,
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
    // Before the delay passes, the initial velocity is reported unchanged.
    return if (playTimeNanos < delayMillis) {
      initialVelocity
    } else {
      spec.getVelocityFromNanos(
          playTimeNanos - delayMillis,
          initialValue,
          targetValue,
          initialVelocity
      )
    }
  }
}
