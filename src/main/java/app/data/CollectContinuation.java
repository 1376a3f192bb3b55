/*
 * Holds the suspension state for MultiFlowCollector.emit; on resume it stores the result and calls
 * emit again with itself.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final MultiFlowCollector owner;
    public Object result;
    public int label;

    public CollectContinuation(MultiFlowCollector codecs, Continuation continuation) {
        super(continuation);
        this.owner = codecs;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The emitted value is null on this path; result and label carry the state.
        return this.owner.emit(null, this);
    }
}
