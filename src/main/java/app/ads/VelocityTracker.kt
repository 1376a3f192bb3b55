/*
 * Fills one reusable velocity vector, component by component, from a float decay spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatDecayAnimationSpec as FloatDecaySpec

class VelocityTracker(@JvmField val animationSpec: FloatDecaySpec) {
    @JvmField
    var startVector: AnimationVector? = null
    @JvmField
    var targetVector: AnimationVector? = null
    lateinit var velocityVector: AnimationVector
    @JvmField
    val durationScale: Float = animationSpec.absVelocityThreshold

    fun updateVelocity(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {

        // The vector is created on the first call, shaped like initialValue, then reused: each
        // call overwrites and returns the same instance, so a kept result changes on the next
        // call.
        if (!::velocityVector.isInitialized) {
            val velocity = initialValue.newVector()
            velocityVector = velocity
        }
        val velo = velocityVector
            for (i in 0 until velo.size) {
                velo.set(
                    i,
                    animationSpec.getVelocityFromNanos(playTimeNanos, initialValue.get(i), initialVelocity.get(i))
                )
            }

        return velo
    }
}
