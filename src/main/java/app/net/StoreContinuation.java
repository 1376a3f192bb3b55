/*
 * Saved state for a suspended TaskHolder.runStepWith call; its fields keep the request, the two
 * keys and the counter across suspension points.
 */
package app.net;

import app.net.ApiRequest;
import app.atomic.AtomicCounterHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public ApiRequest request;
    public InputKey requestUrl;
    public InputKey inputKey;
    public AtomicCounterHolder counter;
    public Object result;
    public int step;
    public final TaskHolder this$0;

    public StoreContinuation(TaskHolder taskHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = taskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.step |= Integer.MIN_VALUE;
        // Resumes by calling runStepWith again with null for the three leading arguments and this
        // continuation last.
        return TaskHolder.runStepWith(this.this$0, null, null, null, this);
    }
}
