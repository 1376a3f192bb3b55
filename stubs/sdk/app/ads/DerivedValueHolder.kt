// Stand-in for compose-animation-core's Transition.DeferredAnimation.DeferredAnimationData (an inner class of
// the served DeferredAnimation, which app.ads.StoreHolder copies but cannot be the outer instance of): the
// holder StoreHolder caches, its two lambdas and its update from a segment. The app never runs StoreHolder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class DerivedValueHolder(
    val owner: StoreHolder,
    val animation: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
    var mapper: (Any) -> Any,
    var selector: (Any) -> Any
) : State<Any?> {

    /** Moves the animation's target to the value the segment's target state selects. */
    fun update(segment: Transition.Segment<Any?>) {
        val target = selector(segment.targetState as Any)
        animation.updateTargetValue(target, mapper(segment) as FiniteAnimationSpec<Any?>)
    }

    override val value: Any?
        get() = animation.value
}
