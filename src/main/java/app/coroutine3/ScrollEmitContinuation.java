/*
 * Continuation for StreamException.emit that keeps the owner, a mutex, the result and the label
 * between suspensions.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollEmitContinuation extends ContinuationImpl {
    public final StreamException owner;
    public Object mutex;
    public Object result;
    public int label;

    public ScrollEmitContinuation(StreamException shareIn, Continuation continuation) {
        super(continuation);
        this.owner = shareIn;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit is re-entered with this object instead of the null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
