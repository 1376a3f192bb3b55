/*
 * Holds the suspension state for BooleanPreferenceEmitter.emit; resuming records the result and
 * re-enters emit with this object.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final BooleanPreferenceEmitter owner;
    public Object result;
    public int label;

    public EmitContinuation(BooleanPreferenceEmitter booleanPreferenceEmitter, Continuation continuation) {
        super(continuation);
        this.owner = booleanPreferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // On this path the value argument is null; only result and label carry state forward.
        return this.owner.emit(null, this);
    }
}
