/*
 * Continuation for ScrollNode.startScroll that keeps the owner, a ScrollStart, a
 * DragInteraction.Start, the result and the label between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollStartContinuation extends ContinuationImpl {
    public final ScrollNode owner;
    public Object result;
    public ScrollStart flingBehavior;
    public androidx.compose.foundation.interaction.DragInteraction.Start velocityHolder;
    public int label;

    public ScrollStartContinuation(ScrollNode scrollWithGesture, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollWithGesture;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so startScroll continues from the saved label with these
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.startScroll(this.owner, null, this);
    }
}
