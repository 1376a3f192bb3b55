/*
 * A concrete Semaphore built on SemaphoreAndMutexImpl. It passes the total permit count and the
 * number already acquired straight to the base class.
 */
package app.sync;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SemaphoreImpl extends SemaphoreAndMutexImpl implements Semaphore {

    public SemaphoreImpl(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
