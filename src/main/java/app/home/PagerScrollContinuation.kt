/*
 * Pager helpers that animate by one page only when a guard passes, plus a jump to page 5000 and an
 * empty scroll.
 */
package app.home

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToPage5000() {
    animateScrollToPage(5000)
}

internal suspend fun PagerState.scrollToNextPageIfIdle() {
    // Skips the step while another scroll is running.
    if (!isScrollInProgress) {
        animateScrollToPage(currentPage + 1)
    }
}

internal suspend fun PagerState.scrollToPreviousPageIfAvailable() {
    // Stops at page 0.
    if (currentPage - 1 >= 0) {
        animateScrollToPage(currentPage - 1)
    }
}

internal suspend fun PagerState.scrollToNextPageIfInRange() {
    // Stops on the last page, e.g. with 3 pages, page 2 stays put.
    if (currentPage + 1 < pageCount) {
        animateScrollToPage(currentPage + 1)
    }
}

internal suspend fun PagerState.scrollWithDefaultDispatcher() {
    // The empty block still claims scrolling at Default priority, cancelling any running scroll of
    // equal or lower priority.
    scroll(MutatePriority.Default) {
    }
}
