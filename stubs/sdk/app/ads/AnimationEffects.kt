// Stand-ins for compose-animation-core's InfiniteTransition.animateValue effect lambdas as R8 merged them
// (private synthetics of the served artifact): the SideEffect that updates the animation's values and the
// DisposableEffect that adds it to the transition while composed. Named by app.ads.AnimationVectors only;
// the app never runs them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class AnimationUpdateEffect(
    val initialValue: Any?,
    val animation: InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>,
    val targetValue: Any?,
    val spec: AnimationSpec<Any?>?,
) : () -> Unit {
    override fun invoke() {
        if (initialValue != animation.initialValue || targetValue != animation.targetValue) {
            animation.updateValues(initialValue, targetValue, spec ?: animation.animationSpec)
        }
    }
}

class AnimationDisposeEffect(
    val kind: Int,
    val transition: InfiniteTransition,
    val animation: InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        transition.addAnimation(animation)
        return scope.onDispose { transition.removeAnimation(animation) }
    }
}
