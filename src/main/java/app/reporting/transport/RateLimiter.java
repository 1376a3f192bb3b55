/*
 * Paces report sending. The constructor derives a queue capacity and a delay interval from
 * QueueSettings, and holds a single-thread executor whose bounded work queue has that capacity.
 * updateLevel raises a backoff level while that queue is full and lowers it otherwise. sendReport
 * hands a report to the DataTransport Transport with a TransportCallback that completes the
 * caller's TaskCompletionSource.
 */
package app.reporting.transport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Transport;
import app.counters.ReportCounter;
import app.installation.ReportRecord;
import app.settings.QueueSettings;
import com.google.android.datatransport.Event;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimiter {
    public final int capacity;
    public final ReportCounter counter;
    public final double rateLimit;
    public final double backoffBase;
    /**
     * Set from stepSeconds; it divides elapsed time in updateLevel, so it must be positive or that
     * long division throws ArithmeticException.
     */
    public final long intervalMs;
    public int level;
    public long lastUpdateMs;
    public final long createdAtMs;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final Transport transport;

    public RateLimiter(Transport transport, QueueSettings config, ReportCounter counter) {
        this.rateLimit = config.rateLimit;
        this.backoffBase = config.backoffBase;
        this.intervalMs = config.stepSeconds * 1000L;

        this.transport = transport;
        this.counter = counter;

        this.createdAtMs = SystemClock.elapsedRealtime();
        // The rate limit is truncated, so 10.7 gives a capacity of 10; ArrayBlockingQueue rejects
        // a capacity below 1.
        this.capacity = (int) this.rateLimit;
        this.queue = new ArrayBlockingQueue(this.capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);

        this.level = 0;
        this.lastUpdateMs = 0;
    }

    public final int updateLevel() {
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Counts whole intervals since the last level change. lastUpdateMs moves only when the
        // level changes, so partial intervals keep adding up. With intervalMs 60000 and 150000 ms
        // elapsed, steps is 2: a full queue takes level 3 to 5, and a non-full one takes it to 1.
        int steps = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.intervalMs);
        int newLevel;
        if (queue.size() == capacity) {
            // full
            newLevel = Math.min(100, this.level + steps);
        } else {
            newLevel = Math.max(0, this.level - steps);
        }
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(ReportRecord reportRecord, TaskCompletionSource setResultTask) {
        String message = "Sending report through Google DataTransport: " + reportRecord.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True only within 2000 ms of construction, measured on the monotonic elapsed-realtime
        // clock; it becomes awaitDelivery in the callback.
        final boolean isAppForegrounded = SystemClock.elapsedRealtime() - this.createdAtMs < 2000L;
        this.transport.schedule(Event.ofUrgent(reportRecord.payload), new TransportCallback(isAppForegrounded, this, setResultTask, reportRecord));
    }
}
