package app.coroutine3;

import kotlin.coroutines.Continuation;

public final class ScrollFlingBehavior implements FlingHandler {
    public final DurationScale dispatcher;
    public a0.y_2 animationSpec;

    public ScrollFlingBehavior(a0.y_2 animationSpec) {
        // The duration scale is always the default. Only the animation spec can be changed later.
        DurationScale scale = ScrollDurations.DEFAULT_SCALE;
        this.animationSpec = animationSpec;
        this.dispatcher = scale;
    }

    @Override
    public final Object fling(DeltaTransform deltaTransform, float velocity, Continuation continuation) {
        FlingLambda flingLambda = new FlingLambda(velocity, this, deltaTransform, null);
        // The fling lambda captures velocity and deltaTransform, and this behavior supplies the
        // current animationSpec.
        return qq.g0_2.K(this.dispatcher, flingLambda, continuation);
    }
}
