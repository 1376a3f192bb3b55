// Stand-in for compose-animation-core's CoroutineContext.durationScale getter (an R8-renamed facade of the
// served artifact, app.ads.MotionScale): the context's MotionDurationScale factor, 1 when it has none.
// Named by app.ads.ValueAnimationTask kind 0 and app.ads.TaskDispatcher kind 0.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import androidx.compose.animation.core.durationScale
import kotlin.coroutines.CoroutineContext

object MotionScale {
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float = context.durationScale
}
