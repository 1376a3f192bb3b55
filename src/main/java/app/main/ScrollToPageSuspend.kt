package app.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在协程中滚动 Pager：kind 0 直接跳到 page，其他以动画滚动到 page。
 */
class ScrollToPageSuspend(
    private val pagerState: PagerState,
    private val page: Int,
    private val kind: Int,
) {
    /** Starts the scroll in scope and returns at once. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }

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
