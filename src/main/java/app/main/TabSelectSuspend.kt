/*
 * Runs one of two suspend tasks for the main view model, chosen by kind. One switches the pager to
 * a named tab after a short delay, and the other runs a check-in fetch wrapped with two
 * ErrorHandler values.
 */
package app.main

import app.util2.NavigationHelper
import kotlinx.coroutines.delay

/**
 * 主页协程任务：
 * - kind 0: 延迟 300 毫秒后切换到 tab 对应的底部导航页，未知的 tab 视为首页
 * - 其他: 通过 NavigationHelper.collectWithFallback 执行 FetchSuspend 请求
 */
class TabSelectSuspend(
    private val viewModel: MainViewModel,
    private val tab: String,
    private val kind: Int,
) {
    public suspend fun run() {
        when (kind) {
            0 -> {
                delay(300)
                // If the chosen MainTab is not in bottomNavList, indexOf gives -1, and that value
                // is dispatched as the page.
                val index = viewModel.getUiState().value.bottomNavList.indexOf(
                    when (tab) {
                        "home" -> MainTab.HOME
                        "classify" -> MainTab.CLASSIFY
                        "welfare" -> MainTab.WELFARE
                        "bookshelf" -> MainTab.BOOKSHELF
                        else -> MainTab.HOME
                    }
                )
                viewModel.dispatchAction(AnimateScrollToPage(index))
            }
            else -> {
                // kind 1 makes FetchSuspend call fetchCheckInResult, and the tab string is used as
                // its key.
                val fetch = FetchSuspend(viewModel, tab, 1)
                NavigationHelper.collectWithFallback(
                    suspend { fetch.run() } as Function1<*, *>,
                    ErrorHandler(2, null, 0),
                    ErrorHandler(2, null, 1)
                )
            }
        }
    }
}
