package app.sync;

public final class SemaphoreImpl extends SemaphoreBase implements Semaphore {

    /**
     * Passes both counts to SemaphoreBase unchanged.
     */
    public SemaphoreImpl(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
