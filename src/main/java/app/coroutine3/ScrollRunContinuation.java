/*
 * Continuation for GestureRunner.run that keeps only the result and the label.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ScrollRunContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so run continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return GestureRunner.run(null, null, this);
    }
}
