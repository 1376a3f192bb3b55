/*
 * Continuation for ScrollNode.settleScroll, keeping the owner, a ScrollSettle, the result and the
 * label between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollSettleContinuation extends ContinuationImpl {
    public final ScrollNode owner;
    public Object result;
    public ScrollSettle animation;
    public int label;

    public ScrollSettleContinuation(ScrollNode scrollWithFling, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollWithFling;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so settleScroll runs with this object rather than the null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.settleScroll(this.owner, null, this);
    }
}
