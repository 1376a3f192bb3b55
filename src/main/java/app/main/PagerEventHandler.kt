/*
 * Turns pager events into coroutine work on scope, chosen by kind. Page-change events launch a
 * SessionSuspendLambda, one kind starts a repeating banner timer, and a bare Int launches an
 * animated scroll through ScrollToPageSuspend.
 */
package app.main

import androidx.compose.foundation.pager.PagerState
import app.coroutine.DisposeHandle
import app.home.HomeBannerTimerTask
import app.pager.SelectPage
import app.client.SessionSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * Pager事件处理Lambda：
 * - kind 0: AnimateScrollToPage 的页码与当前页不同时启动 SessionSuspendLambda
 * - kind 1: 每 4 秒执行 HomeBannerTimerTask 的定时器（返回DisposeHandle）
 * - kind 2: 同 kind 0，处理 SelectPage
 * - kind 其他: Int → 以动画滚动到该页
 */
class PagerEventHandler(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the same two values in the opposite order and forwards them to the primary
     * constructor.
     */
    constructor(scope: CoroutineScope, pagerState: PagerState, kind: Int) : this(pagerState, scope, kind)

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val event = arg as AnimateScrollToPage
                // A request for the page already shown launches nothing; for example, currentPage
                // 2 with event.page 2 just returns Unit.
                if (pagerState.currentPage != event.page) {
                    val boundLambda = SessionSuspendLambda(pagerState, event, null, 6)
                    scope.launch(block = boundLambda)
                }
                Unit
            }
            1 -> {
                val timer = Timer()
                // The task first runs after 4000 ms and then every 4000 ms on the Timer's own
                // thread, not in scope; the returned DisposeHandle holds the timer.
                timer.schedule(HomeBannerTimerTask(scope, pagerState), 4000L, 4000L)
                DisposeHandle(timer, 1)
            }
            2 -> {
                val event = arg as SelectPage
                if (pagerState.currentPage != event.page) {
                    val boundLambda = SessionSuspendLambda(pagerState, event, null, 25)
                    scope.launch(block = boundLambda)
                }
                Unit
            }
            else -> {
                val raw = arg as Int
                // ScrollToPageSuspend with kind 1 animates to the page rather than jumping.
                scope.launch { ScrollToPageSuspend(pagerState, raw, 1).run() }
                Unit
            }
        }
}
