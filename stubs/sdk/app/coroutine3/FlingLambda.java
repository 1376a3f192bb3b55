// Stand-in for compose-foundation's private withContext lambda of DefaultFlingBehavior.performFling
// (R8-merged under this name; no served artifact exposes it). Only ScrollFlingBehavior names it; the app
// never runs it.
package app.coroutine3;

import kotlin.jvm.functions.Function2;

public final class FlingLambda implements Function2<Object, Object, Object> {
    public final float velocity;
    public final ScrollFlingBehavior behavior;
    public final DeltaTransform deltaTransform;

    public FlingLambda(float velocity, ScrollFlingBehavior behavior, DeltaTransform deltaTransform, Object completion) {
        this.velocity = velocity;
        this.behavior = behavior;
        this.deltaTransform = deltaTransform;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Float.valueOf(velocity);
    }
}
