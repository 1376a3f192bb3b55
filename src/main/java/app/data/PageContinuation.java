/*
 * Holds the suspension state for LongPreferenceEmitter.emit; resuming saves the result and
 * re-enters emit with this object.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public final LongPreferenceEmitter owner;
    public Object result;
    public int label;

    public PageContinuation(LongPreferenceEmitter longPreferenceEmitter, Continuation continuation) {
        super(continuation);
        this.owner = longPreferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null here; only result and label carry state.
        return this.owner.emit(null, this);
    }
}
