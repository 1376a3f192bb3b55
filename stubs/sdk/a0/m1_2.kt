// Stand-in for compose-animation-core's SeekableTransitionState.animateTo inner suspend lambda (a synthetic class
// of the served artifact, of another shape there). Only app.ads.AnimateSuspendLambda names it; the app never runs it.
package a0

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class m1_2(
    val initialValue: Any?,
    val targetValue: Any?,
    val controller: SeekableTransitionState<*>,
    val animationState: Transition<*>,
    val velocity: Float,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
    }
}
