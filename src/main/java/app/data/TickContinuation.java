/*
 * Holds the suspension state for IntPreferenceEmitter.emit from the prefs package; on resume it
 * records the result and calls emit again with itself.
 */
package app.data;

import prefs.IntPreferenceEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TickContinuation extends ContinuationImpl {
    public final IntPreferenceEmitter owner;
    public Object result;
    public int label;

    public TickContinuation(IntPreferenceEmitter intPreferenceEmitter, Continuation continuation) {
        super(continuation);
        this.owner = intPreferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Emit gets null for the value here; result and label carry state forward.
        return this.owner.emit(null, this);
    }
}
