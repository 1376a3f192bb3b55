/*
 * Continuation object holding a view holder, index, cache store, offset and length between
 * suspensions. invokeSuspend stores the resume value and re-enters a_2.h with a null argument and
 * itself, so that method must take its state from these fields.
 */
package app.flow.resume;

import app.holder.ViewHolder;

import app.net.CacheStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSyncContinuation extends ContinuationImpl {
    public ViewHolder viewHolder;
    public int index;
    public Object result;
    public int stateFlags;
    public CacheStore cacheStore;
    public long offset;
    public long length;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the loader picks up the saved state.
        this.stateFlags |= Integer.MIN_VALUE;
        return android.support.v4.media.session.a_2.h(null, this);
    }

    public ResumeSyncContinuation(Continuation completion) {
        super(completion);
    }
}
