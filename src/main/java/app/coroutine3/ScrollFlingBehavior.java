/*
 * FlingHandler that runs each fling as a FlingLambda inside withContext. It adds the default
 * scroll MotionDurationScale to the coroutine context, so the fling's animation timing follows
 * that scale.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;

public final class ScrollFlingBehavior implements FlingHandler {
    public final androidx.compose.ui.MotionDurationScale dispatcher;
    /**
     * Mutable, and each fling passes this object to FlingLambda, so replacing the spec affects
     * later flings.
     */
    public androidx.compose.animation.core.DecayAnimationSpec animationSpec;

    public ScrollFlingBehavior(androidx.compose.animation.core.DecayAnimationSpec animationSpec) {
        androidx.compose.ui.MotionDurationScale scale = androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale();
        this.animationSpec = animationSpec;
        this.dispatcher = scale;
    }

    @Override
    public final Object fling(DeltaTransform deltaTransform, float velocity, Continuation continuation) {
        FlingLambda flingLambda = new FlingLambda(velocity, this, deltaTransform, null);
        // Suspends until the FlingLambda finishes and returns its result.
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcher, flingLambda, continuation);
    }
}
