/*
 * Saved state for a suspended TaskHolder.runStep call: it stores the resumed result and calls
 * runStep again with itself, so the step field tells runStep where it paused.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.scope.ScopeContext;

public final class LoadContinuation extends ContinuationImpl {
    public ScopeContext context;
    public Object result;
    public int step;
    public final TaskHolder this$0;

    public LoadContinuation(TaskHolder taskHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = taskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.step |= Integer.MIN_VALUE;
        return TaskHolder.runStep(this.this$0, null, this);
    }
}
