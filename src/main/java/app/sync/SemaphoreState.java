/*
 * Shared constants for the semaphore: named marker tokens for slot states, and two tunables read
 * from system properties within fixed bounds.
 */
package app.sync;

import app.query.QueryStatement;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreState {

    public static final QueryStatement broken = new QueryStatement("BROKEN", 1);
    public static final QueryStatement cancelled = new QueryStatement("CANCELLED", 1);
    /**
     * Defaults to 100 and is bounded to the range 1 through Integer.MAX_VALUE. segmentSize below
     * uses the same bounds with a default of 16.
     */
    public static final int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final QueryStatement permit = new QueryStatement("PERMIT", 1);
    public static final int segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final QueryStatement taken = new QueryStatement("TAKEN", 1);

    /**
     * Creates a semaphore with the given number of permits and none acquired.
     */
    public static final SemaphoreImpl createSemaphore(int permits) {
        return new SemaphoreImpl(permits, 0);
    }
}
