/*
 * Continuation for NestedFlingConnection.onPostFling_RZ2iAVY, keeping the owner, a velocity, the
 * result and the label between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public final NestedFlingConnection owner;
    public long velocity;
    public Object result;
    public int label;

    public PostFlingContinuation(NestedFlingConnection velocityTracker1D, ContinuationImpl completion) {
        super(completion);
        this.owner = velocityTracker1D;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the owner's method is re-entered with this object and
        // its saved velocity.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
