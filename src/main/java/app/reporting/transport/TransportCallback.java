/*
 * Completes work in one of two roles, depending on what the constructor received. As a
 * TransportScheduleCallback it completes the sender's TaskCompletionSource with the report or the
 * scheduling error, in one case after waiting briefly on a helper thread. As a RequestProvider it
 * builds one BatchRequest per entry of a track group.
 */
package app.reporting.transport;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import app.installation.ReportRecord;
import app.installation.TaskExecutors;
import app.request.BatchContext;
import app.request.BatchRequest;
import app.request.RequestProvider;
import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.vungle.ads.internal.load.a_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TransportCallback implements TransportScheduleCallback, RequestProvider {
    @Override
    public ImmutableList buildRequests(int dataIndex, TrackGroup pageAttributes, int[] backendIds) {
        // The three untyped slots are read as a batch source, settings and an index table here,
        // but as a rate limiter, completion source and report in onSchedule, so only the method
        // matching what the constructor was given may be called; the other one throws
        // ClassCastException.
        DefaultTrackSelector batchSource = (DefaultTrackSelector) owner;
        DefaultTrackSelector.Parameters settings = (DefaultTrackSelector.Parameters) target;
        int[] originalIndices = (int[]) report;
        // One BatchContext is shared by every request in the batch.
        BatchContext batchContext = new BatchContext(batchSource);
        int originalIndex = originalIndices[dataIndex];
        ImmutableList.Builder batchBuilder = ImmutableList.builder();
        // One request per group entry, so backendIds needs at least pageAttributes.length entries;
        // an empty group yields an empty list.
        for (int i = 0; i < pageAttributes.length; i++) {
            var requestBuilder1 = new BatchRequest(dataIndex, pageAttributes, i, settings, backendIds[i], awaitDelivery, batchContext, originalIndex);
            batchBuilder.add(requestBuilder1);
        }
        return batchBuilder.build();
    }

    // Called with null once the event was scheduled successfully.
    @Override
    public void onSchedule(Exception exception) {
        RateLimiter rateLimiter = (RateLimiter) owner;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        ReportRecord reportRecord = (ReportRecord) report;
        // A scheduling error fails the task; the trySet calls leave an already completed task
        // unchanged.
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
        } else {
            if (awaitDelivery) {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // The helper thread gets the rate limiter and the latch; the wait below ends when
                // the latch is counted down or after two seconds.
                new Thread(new a_2(8, rateLimiter, countDownLatch)).start();
                ExecutorService executor = TaskExecutors.executor;
                // Wait up to two seconds for the latch, even when interrupted
                boolean interrupted = false;
                try {
                    long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            // Recomputing the wait from a fixed deadline keeps the total at two
                            // seconds across interrupts, and the interrupt flag is restored
                            // afterwards.
                            remainingNanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                // The report is set as the result whether or not the latch was counted down in
                // time.
                taskCompletionSource.trySetResult(reportRecord);
            } else {
                taskCompletionSource.trySetResult(reportRecord);
            }
        }
    }

    public final Object owner;
    public final Object target;
    public final Object report;
    public final boolean awaitDelivery;

    /**
     * The flag comes first in the arguments; the other values are stored as plain Objects and cast
     * only when a callback method runs.
     */
    public TransportCallback(boolean awaitDelivery, Object rateLimiter, Object taskCompletionSource, Object reportRecord) {
        owner = rateLimiter;
        target = taskCompletionSource;
        this.awaitDelivery = awaitDelivery;
        report = reportRecord;
    }

}
