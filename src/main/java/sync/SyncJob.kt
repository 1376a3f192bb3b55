package sync

/**
 * What app.ads.CoroutineTask kind 12 works on: the task calls [run] in its coroutine; what runs is
 * given by whoever makes the job. Nothing in the app creates one yet.
 */
fun interface SyncJob {
    fun run()
}
