/*
 * Bundles many unrelated background jobs in one Runnable: kind picks a branch of run, and the
 * untyped first, second and third slots hold that branch's inputs, cast to the types it expects.
 * Branches cover rate-limited report sending through RateLimiter, blocking coroutine execution,
 * starting and finishing a work runner, toggling constraint-proxy components, constraint tracking,
 * dispatching a callable's result to a Handler, and a one-shot JSON push to DataReporter guarded
 * by an AtomicInteger state. A slot holding the wrong type for its kind fails with
 * ClassCastException when run is called.
 */
package app.reporting.transport;

import app.ads.CoroutineStateMachine;
import app.ads.TaggedDelegate;
import app.ads.TaskDelegate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.viewpager.widget.a_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.o;
import androidx.work.p_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.moguo.datareporter.DataReporter;

import app.async.BackgroundCallable;
import app.async.ResultConsumer;
import app.concurrent.ContinuationHandle;
import app.concurrent.CoroutineBuilders;
import app.constraints.ConstraintScheduler;
import app.context.InterceptorKey;
import app.coroutine3.SuspendTask;
import app.database.RoomDatabaseBase;
import app.exec.TaskQueue;
import app.executor.TaskRunner;
import app.extras.RuntimeExtras;
import app.future.ResultFuture;
import app.io.IoQueue;
import app.model.WorkEntry;
import app.installation.ReportRecord;
import app.system.PackageComponents;
import app.tasks.DispatchRunnable;
import app.tasks.PendingFuture;
import app.work.ExecutionListener;
import app.work.WorkRunner;
import app.work.WorkRuntime;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.JsonEncoder;
import app.util.LogUtil;
import app.util.Scheduler;

import app.holder.TypedHolder;
import app.system.BillingStateListener;

public final class ReportTask implements Runnable {

    /**
     * Sets up the one-shot push used by the default branch: second holds the map to encode, third
     * the DataReporter, and first an AtomicInteger state starting at 0.
     */
    public ReportTask(LinkedHashMap linkedHashMap, DataReporter dataReporter) {
        this.kind = 13;
        this.second = linkedHashMap;
        this.third = dataReporter;
        this.first = new AtomicInteger(0);
    }

    /**
     * Encodes the map as JSON, logs it and pushes its bytes in the platform default charset; any
     * Exception is printed and swallowed, so callers see no failure.
     */
    public void sendReport() {
        try {
            String json = JsonEncoder.encode((LinkedHashMap) second);
            LogUtil.log(4, "DataReporter" + "AtOnce", new Object[]{"push:" + json});
            ((DataReporter) third).push(json.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the branch of run; every value outside 0 to 12 reaches the default branch.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null; every branch of run reads at least one slot, so they must be
     * filled before run.
     */
    public ReportTask(int kind) {
        this.kind = kind;
    }

    public ReportTask(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The order is rotated: callback1 goes to third, callback2 to first and callback3 to second.
     */
    public ReportTask(Object callback1, Object callback2, Object callback3, int arg1) {
        this.kind = arg1;
        this.third = callback1;
        this.first = callback2;
        this.second = callback3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReportRecord report = (ReportRecord) this.first;
                RateLimiter rateLimiter = (RateLimiter) this.third;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;

                // Sends before computing the delay, so this report goes out at once and the sleep
                // only holds back whatever this thread runs next.
                rateLimiter.sendReport(report, taskCompletionSource);

                ((AtomicInteger) rateLimiter.counter.count).set(0);  // reset

                // Base spacing is one minute divided by the rate limit, scaled by backoffBase
                // raised to the current level. With rateLimit 10, backoffBase 2 and level 3, that
                // is 6000 ms times 8, or 48000 ms, logged as 48.00 s.
                double cycleTimeMs = 60000.0 / rateLimiter.rateLimit;
                double delayFactor = Math.pow(rateLimiter.backoffBase, rateLimiter.updateLevel()); // depending on level of queue
                double delayWithBackoffMs = delayFactor * cycleTimeMs;
                // Do not delay more than 1 hour
                delayWithBackoffMs = Math.min(3.6E06, delayWithBackoffMs);

                String loggedMessage = "Delay for: " + String.format(Locale.US, "%.2f", (delayWithBackoffMs / 1000.0)) + " s for report: " + report.reportId;
                boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
                if (isLoggable) {
                    Log.d("FirebaseCrashlytics", loggedMessage, null);
                }

                try {
                    // The sleep blocks the running thread; an interrupt ends it early and the task
                    // simply returns.
                    Thread.sleep((long) delayWithBackoffMs);
                } catch (InterruptedException unused) {
                }
                return;
            }
            case 1: {
                ContinuationHandle continuation = (ContinuationHandle) this.first;
                try {
                    // Runs the state machine to completion on this thread, using the
                    // continuation's context minus its InterceptorKey.key element; any Throwable
                    // goes to the continuation instead of propagating.
                    CoroutineBuilders.runBlocking(continuation.context.minusKey(InterceptorKey.key),
                            new CoroutineStateMachine((RoomDatabaseBase) this.second, continuation, (SuspendTask) this.third, null, 8));
                } catch (Throwable th) {
                    continuation.resumeWithException(th);
                }
                return;
            }
            case 2: {
                // Defaults to true, so an interrupted or failed wait is reported to the listener
                // as true, together with the id in second.
                boolean z = true;
                try {
                    z = ((Boolean) ((ResultFuture) this.third).get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                ((ExecutionListener) this.first).onExecuted((String) this.second, z);
                return;
            }
            case 3: {
                ResultFuture future = (ResultFuture) this.second;
                WorkRunner workerWrapper = (WorkRunner) this.third;
                try {
                    ((PendingFuture) this.first).get();
                    p_2.e().a(WorkRunner.TAG, "Starting work for " + workerWrapper.spec.workerClassName);
                    workerWrapper.innerFuture = workerWrapper.worker.startWork();
                    // future now follows the worker's own future, which is also kept on the runner
                    // as innerFuture.
                    future.setFrom(workerWrapper.innerFuture);
                } catch (Throwable th) {
                    future.setError(th);
                }
                return;
            }
            case 4: {
                ResultFuture future2 = (ResultFuture) this.first;
                String str = (String) this.second;
                WorkRunner workerWrapper2 = (WorkRunner) this.third;
                try {
                    try {
                        o oVar = (o) future2.get();
                        // A null result is logged as a failure and leaves workerWrapper2.result
                        // unchanged.
                        if (oVar == null) {
                            p_2.e().d(WorkRunner.TAG, workerWrapper2.spec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            p_2.e().a(WorkRunner.TAG, String.format("%s returned a %s result.", workerWrapper2.spec.workerClassName, oVar));
                            workerWrapper2.result = oVar;
                        }
                    } catch (CancellationException e) {
                        p_2.e().g(WorkRunner.TAG, str + " was cancelled", e);
                    } catch (InterruptedException | ExecutionException e2) {
                        p_2.e().d(WorkRunner.TAG, str + " failed because it threw an exception/error", e2);
                    }
                } finally {
                    // finishWork runs on every path, including cancellation, exceptions and null
                    // results.
                    workerWrapper2.finishWork();
                }
                return;
            }
            case 5: {
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) this.third;
                try {
                    Intent intent = (Intent) this.first;
                    Context context = (Context) this.second;
                    // Each missing extra counts as false, which disables the matching proxy
                    // component.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    p_2.e().a(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    PackageComponents.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    PackageComponents.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    PackageComponents.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    PackageComponents.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                } finally {
                    // Finishing the pending broadcast result in finally releases it even if a
                    // component update throws.
                    result.finish();
                }
                return;
            }
            case 6: {
                TaskQueue taskQueue = (TaskQueue) this.first;
                // Re-queues this task on the TaskQueue inside a wrapper; kinds 7, 9 and 10 follow
                // the same pattern with their own wrappers.
                taskQueue.execute(new TaggedDelegate(this, 14));
                return;
            }
            case 7: {
                ((TaskQueue) this.first).execute(new BillingStateListener(this));
                return;
            }
            case 8: {
                WorkEntry entry = ((WorkDatabase) this.first).x().getEntry((String) this.second);
                // Unknown ids and entries without constraints are ignored.
                if (entry != null && entry.hasConstraints()) {
                    // The map, the tracked collection and the tracker update change together under
                    // the scheduler's lock, so the tracker is handed the whole collection
                    // including the new entry.
                    synchronized (((ConstraintScheduler) this.third).lock) {
                        ((ConstraintScheduler) this.third).entriesById.put((String) this.second, entry);
                        ((ConstraintScheduler) this.third).trackedEntries.add(entry);
                        ConstraintScheduler scheduler = (ConstraintScheduler) this.third;
                        scheduler.tracker.update(scheduler.trackedEntries);
                    }
                }
                return;
            }
            case 9: {
                ((IoQueue) this.first).execute(new TypedHolder(this, 24));
                return;
            }
            case 10: {
                IoQueue ioQueue = (IoQueue) this.first;
                ioQueue.execute(new TaskDelegate(this, 24));
                return;
            }
            case 11: {
                ((WorkRuntime) this.first).processor.startWork((String) this.second, (RuntimeExtras) this.third);
                return;
            }
            case 12: {
                BackgroundCallable callable = (BackgroundCallable) this.first;
                Object callResult = null;
                try {
                    // An Exception from the callable leaves callResult null, and the consumer
                    // still receives that null.
                    callResult = callable.call();
                } catch (Exception unused) {
                }
                final ResultConsumer consumer = (ResultConsumer) this.second;
                Handler handler = (Handler) this.third;
                // Delivery happens on the Handler's thread, not on the thread running this task.
                handler.post(new DispatchRunnable(21, consumer, callResult));
                return;
            }
            default: {
                // Moving the state from 0 to 1 claims the run, so a second call does nothing. On
                // success, 1 to 3 lets one completion be posted; on failure, 1 to 2 posts the
                // error instead. This branch needs first to hold an AtomicInteger, as the map and
                // reporter constructor sets up.
                if (((AtomicInteger) this.first).compareAndSet(0, 1)) {
                    Thread.currentThread();
                    try {
                        sendReport();
                        if (((AtomicInteger) this.first).compareAndSet(1, 3)) {
                            // The shared runner is created lazily before the first post.
                            if (Scheduler.runner == null) {
                                Scheduler.runner = new TaskRunner(2);
                            }
                            Scheduler.post(new a_2(this, 15));
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        // sendReport catches every Exception itself, so what reaches this handler
                        // is a Throwable that is not an Exception, such as an Error.
                        if (th instanceof InterruptedException) {
                            ((AtomicInteger) this.first).compareAndSet(4, 5);
                            return;
                        }
                        if (((AtomicInteger) this.first).compareAndSet(1, 2)) {
                            if (Scheduler.runner == null) {
                                Scheduler.runner = new TaskRunner(2);
                            }
                            Scheduler.post(new DispatchRunnable(this, th, false, 18));
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

}
