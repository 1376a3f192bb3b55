package app.main

import androidx.compose.foundation.pager.PagerState

/**
 * 在协程中滚动 Pager：kind 0 直接跳到 page，其他以动画滚动到 page。
 */
class ScrollToPageSuspend(
    private val pagerState: PagerState,
    private val page: Int,
    private val kind: Int,
) {
    public suspend fun run() {
        when (kind) {
            // Kind 0 jumps with no animation, while other kinds suspend until the animated scroll
            // ends.
            0 -> {
                pagerState.scrollToPage(page)
            }
            else -> {
                pagerState.animateScrollToPage(page)
            }
        }
    }
}
