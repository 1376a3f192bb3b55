/*
 * Gives FlingHandler implementers a fling that forwards the transform and velocity to the
 * implementer's d method, with GestureState.DEFAULT as the third argument.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DefaultFlingBehavior extends FlingHandler {
    @Override
    default Object fling(DeltaTransform deltaTransform, float velocity, Continuation continuation) {
        // Any implementer that is not an h0.j_2 makes this cast throw ClassCastException.
        h0.j_2 behavior = (h0.j_2) this;
        ContinuationImpl continuationImpl = (ContinuationImpl) continuation;
        return behavior.d(deltaTransform, velocity, GestureState.DEFAULT, continuationImpl);
    }
}
