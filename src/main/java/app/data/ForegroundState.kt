package app.data

import kotlinx.coroutines.Job

/** The current foreground session: when it began and the job reporting its use duration. */
object ForegroundState {
    var lastForegroundMillis: Long = System.currentTimeMillis()
    var job: Job? = null
}
