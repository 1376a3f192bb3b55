package app.client

import androidx.compose.foundation.pager.PagerState
import app.main.AnimateScrollToPage
import app.main.ScrollToPageSuspend
import app.pager.SelectPage
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend block launched by PagerEventHandler (`scope.launch(block = ...)`): a is the
 * PagerState and b the event.
 * - kind 6: animates the pager to (b as AnimateScrollToPage).page
 * - kind 25: animates the pager to (b as SelectPage).page
 * No other kind is used by a built file; they fail with IllegalArgumentException.
 */
class SessionSuspendLambda(
    private val a: Any?,
    private val b: Any?,
    @Suppress("unused") private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> ScrollToPageSuspend(a as PagerState, (b as AnimateScrollToPage).page, 1).run()
            25 -> ScrollToPageSuspend(a as PagerState, (b as SelectPage).page, 1).run()
            else -> throw IllegalArgumentException("SessionSuspendLambda: unknown kind $kind")
        }
    }
}
