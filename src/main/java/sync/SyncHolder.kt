package sync

/**
 * What app.ads.CoroutineTask kind 11 works on: the task runs [worker] in its coroutine. Nothing in
 * the app creates it yet.
 */
class SyncHolder(val worker: Runnable)
