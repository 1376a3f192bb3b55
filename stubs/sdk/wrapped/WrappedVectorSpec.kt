// Stand-in for compose-animation-core's VectorizedSpringSpec in the shape R8 left it (built empty, then its
// delegate set; the served class takes its animations in a private constructor): what app.ads.SpeedSpec
// returns. Every call goes to the delegate. The app never runs SpeedSpec.
package wrapped

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

class WrappedVectorSpec : VectorizedFiniteAnimationSpec<AnimationVector> {
    lateinit var delegate: VectorizedFiniteAnimationSpec<AnimationVector>

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = delegate.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = delegate.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long = delegate.getDurationNanos(initialValue, targetValue, initialVelocity)
}
