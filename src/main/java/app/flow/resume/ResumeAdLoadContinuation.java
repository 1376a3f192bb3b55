/*
 * Continuation object for ResumeLoader.run, holding a session and a data source between
 * suspensions. invokeSuspend stores the resume value and re-enters run with null arguments and
 * itself, so run must take its state from this object.
 */
package app.flow.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.net.DataSource;

import app.session.Session;

public final class ResumeAdLoadContinuation extends ContinuationImpl {

    public Session session;
    public DataSource dataSource;

    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the loader picks up the saved state.
        stateFlags |= Integer.MIN_VALUE;
        return ResumeLoader.run(null, null, null, this);
    }

    public ResumeAdLoadContinuation(Continuation completion) {
        super(completion);
    }
}
