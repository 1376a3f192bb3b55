/*
 * Describes a finite animation by speed, an optional anchor value and durationMillis. vectorize
 * turns the anchor into a vector with the converter's convertToVector and builds a scalar spec
 * from it. That spec is wrapped in a FloatSpecAdapter and set as delegate of a fresh
 * WrappedVectorSpec, which is returned. equals and hashCode both use all three fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads

import bundles.ValueBundle
import hashing.HashUtil
import androidx.compose.animation.core.VectorizedFloatAnimationSpec as FloatSpecAdapter
import wrapped.WrappedVectorSpec
import bundles.PlainScalarSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector as MotionVector
import androidx.compose.animation.core.Animations as ScalarSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

class SpeedSpec(
    @JvmField val speed: Float,
    @JvmField val anchor: Any?,
    @JvmField val durationMillis: Float
) : FiniteAnimSpec {

  override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedFiniteAnimationSpec<V> {
    val anchor = this.anchor
    val vector = if (anchor == null) null else converter.convertToVector.invoke(anchor) as MotionVector?
    // The anchor-aware spec is used only when the anchor converts to a vector.
    val spec: ScalarSpec =
        if (vector != null) ValueBundle(vector, speed, durationMillis) else PlainScalarSpec(speed, durationMillis)
    val result = WrappedVectorSpec()
    result.delegate = FloatSpecAdapter(spec)
    return result as VectorizedFiniteAnimationSpec<V>
  }

  override fun equals(other: Any?): Boolean {
    if (other is SpeedSpec) {
      if (other.speed == speed && other.durationMillis == durationMillis && other.anchor == anchor) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int {
    val anchor = this.anchor
    val result = (anchor?.hashCode() ?: 0) * 31
    // A null anchor contributes 0 before speed and then durationMillis are folded in.
    val combined = HashUtil.combineFloat(speed, result, 31)
    return durationMillis.hashCode() + combined
  }

  /**
   * Fixes speed at 1.0 and durationMillis at 1500.0 and drops the anchor when bit 4 of mask is
   * set. Example: mask 4 or 5 gives a null anchor, while mask 0 or 3 keeps it.
   */
  constructor(anchor: Any?, mask: Int) : this(1.0f, if ((mask and 4) != 0) null else anchor, 1500.0f)
}
