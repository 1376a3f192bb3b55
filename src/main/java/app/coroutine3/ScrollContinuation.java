package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ScrollNode.runScroll that keeps its owner, result and label between
 * suspensions.
 */
public final class ScrollContinuation extends ContinuationImpl {
    public final ScrollNode owner;
    public Object result;
    public int label;

    public ScrollContinuation(ScrollNode scrollWithAnimation, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollWithAnimation;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so runScroll is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.runScroll(this.owner, this);
    }
}
