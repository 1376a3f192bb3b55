/*
 * Continuation for CredentialFlow.awaitFling, keeping a pointer-event scope, the result and the
 * label between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollFlingContinuation extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope flingState;
    public Object result;
    public int label;

    public ScrollFlingContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so awaitFling is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return CredentialFlow.awaitFling(null, this);
    }
}
