/*
 * Continuation for CredentialFlow.awaitScrollEnd, keeping a pointer-event scope, an x2.o value,
 * the result and the label between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollEndContinuation extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope flingState;
    public Object result;
    public x2.o flingBehavior;
    public int label;

    public ScrollEndContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so awaitScrollEnd runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return CredentialFlow.awaitScrollEnd(null, null, this);
    }
}
