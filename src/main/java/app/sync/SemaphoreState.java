package app.sync;

import app.query.QueryStatement;

import vq.PropertyReader;

public abstract class SemaphoreState {

    public static final QueryStatement broken = new QueryStatement("BROKEN", 1);
    public static final QueryStatement cancelled = new QueryStatement("CANCELLED", 1);
    /**
     * Both tunables read the named system properties. segmentSize also fixes each segment's slot
     * array length.
     */
    public static final int maxSpinCycles = PropertyReader.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final QueryStatement permit = new QueryStatement("PERMIT", 1);
    public static final int segmentSize = PropertyReader.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final QueryStatement taken = new QueryStatement("TAKEN", 1);

    /**
     * New semaphores start with zero permits acquired.
     */
    public static final SemaphoreImpl createSemaphore(int permits) {
        return new SemaphoreImpl(permits, 0);
    }
}
