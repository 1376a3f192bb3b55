// Stands in for CoroutineWorker.future, the internal SettableFuture<Result> that work-runtime 2.8's
// CoroutineWorker.startWork completed with doWork's result; the served 2.10 removed it (startWork
// uses launchFuture), and guava's ListenableFuture is not on the compile class path. Named only by
// app.ads.CoroutineTask kind 1, that version's startWork body; the app never runs it.
package androidx.work

/** The future's set/setException, the only members kind 1 calls. */
class WorkerResultFuture {
    var result: ListenableWorker.Result? = null
    var exception: Throwable? = null

    fun set(value: ListenableWorker.Result): Boolean {
        result = value
        return true
    }

    fun setException(throwable: Throwable): Boolean {
        exception = throwable
        return true
    }
}

val CoroutineWorker.future: WorkerResultFuture
    get() = WorkerResultFuture()
