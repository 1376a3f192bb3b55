package app.home

import app.api.ComicApi
import app.splash2.Analytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Counts down the use time after which the rate-app pop-up may be offered, then asks the server
 * (cartoon/init, whose evaluate_pop_status decides the pop-up) and, when it says 1, sends the
 * "evaluatePopStatus" event HomeViewModel shows the dialog on. Guess: the wait's length.
 */
class CountingWithDelay(
    private val api: ComicApi,
    private val completion: Continuation<Unit>?,
) {
    suspend fun count() {
        delay(DELAY_MILLIS)
        val status = api.checkPopStatus().data?.evaluatePopStatus
        if (status == 1) {
            Analytics.track("evaluatePopStatus").send(status)
        }
    }

    private companion object {
        const val DELAY_MILLIS = 60_000L
    }
}
