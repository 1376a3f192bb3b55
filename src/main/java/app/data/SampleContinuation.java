/*
 * Holds the suspension state for PreferenceDoubleFlow.emit; on resume it records the result and
 * calls emit again with itself.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleContinuation extends ContinuationImpl {
    public final PreferenceDoubleFlow owner;
    public Object result;
    public int label;

    public SampleContinuation(PreferenceDoubleFlow preferenceDoubleFlow, Continuation continuation) {
        super(continuation);
        this.owner = preferenceDoubleFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // A null value is passed on resume; result and label hold the state.
        return this.owner.emit(null, this);
    }
}
