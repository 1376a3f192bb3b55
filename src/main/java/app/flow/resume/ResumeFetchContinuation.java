package app.flow.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a_2.g. Only the result and flags are kept across the suspension.
 */
public final class ResumeFetchContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the loader picks up the saved state.
        this.stateFlags |= Integer.MIN_VALUE;
        return android.support.v4.media.session.a_2.g(null, this);
    }

    public ResumeFetchContinuation(Continuation completion) {
        super(completion);
    }
}
