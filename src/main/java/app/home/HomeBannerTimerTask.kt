package app.home

import androidx.compose.foundation.pager.PagerState
import app.main.ScrollToPageSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.TimerTask

/**
 * Banner auto-advance (PagerEventHandler kind 1): each run launches in scope an animated scroll
 * to the next page, back to page 0 after the last one.
 */
class HomeBannerTimerTask(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : TimerTask() {
    override fun run() {
        scope.launch {
            val count = pagerState.pageCount
            if (count > 0) {
                val next = if (pagerState.currentPage + 1 >= count) 0 else pagerState.currentPage + 1
                ScrollToPageSuspend(pagerState, next, 1).run()
            }
        }
    }
}
