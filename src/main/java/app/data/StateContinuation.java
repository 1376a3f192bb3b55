/*
 * Holds the suspension state for FloatPreferenceCollector.emit; resuming stores the result and
 * re-enters emit with this object.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final FloatPreferenceCollector owner;
    public Object result;
    public int label;

    public StateContinuation(FloatPreferenceCollector floatPreferenceCollector, Continuation continuation) {
        super(continuation);
        this.owner = floatPreferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on this path; result and label carry the state.
        return this.owner.emit(null, this);
    }
}
