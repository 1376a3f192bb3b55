// Stand-ins for compose-animation-core's spring animations holders (the anonymous Animations classes of
// createSpringAnimations in the served artifact, not constructible by name): the per-dimension spring specs
// app.ads.SpeedSpec (a copy of SpringSpec) builds. The app never runs SpeedSpec.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package bundles

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatSpringSpec

/** One spring per dimension, each with that dimension of [threshold] as its visibility threshold. */
class ValueBundle(threshold: AnimationVector, dampingRatio: Float, stiffness: Float) : Animations {
    private val anims = Array(threshold.size) { FloatSpringSpec(dampingRatio, stiffness, threshold[it]) }

    override fun get(index: Int): FloatSpringSpec = anims[index]
}

/** The same spring for every dimension. */
class PlainScalarSpec(dampingRatio: Float, stiffness: Float) : Animations {
    private val anim = FloatSpringSpec(dampingRatio, stiffness)

    override fun get(index: Int): FloatSpringSpec = anim
}
