/*
 * Wraps a transition animation step as a parameterless suspend function: invoke builds a
 * CoroutineScope block through a0.m1_2 from the stored values and runs it in a fresh
 * coroutineScope, returning only after its child coroutines finish.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AnimateSuspendLambda(
    val initialValue: Any?,
    val targetValue: Any?,
    val controller: androidx.compose.animation.core.SeekableTransitionState<*>,
    val animationState: androidx.compose.animation.core.Transition<*>,
    val velocity: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            a0.m1_2(initialValue, targetValue, controller, animationState, velocity, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
