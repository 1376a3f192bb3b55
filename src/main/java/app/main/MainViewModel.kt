package app.main

import androidx.lifecycle.viewModelScope
import app.ads.CoroutineTask
import app.ads.MultiCaseLambda
import app.ads2.SuspendTask
import app.api.ComicApi
import app.mvi.MviViewModel
import app.splash2.Analytics
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pub.gll.mvi.UiEvent

/**
 * 主页面 ViewModel
 */
class MainViewModel(
    /**
     * 漫画 API
     */
    val api: ComicApi
) : MviViewModel<MainState>(
    MainState(
        null,
        false,
        listOf(
            MainTab.HOME,
            MainTab.CLASSIFY,
            MainTab.BOOKSHELF
        )
    )
) {
    val tag = "MainVM"

    /**
     * 数据初始化
     */
    init {
        // Both tasks run in viewModelScope and are cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = SuspendTask(this, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        viewModelScope.launch(block = CoroutineTask(this, null, 7))

        // The observation is bound to viewModelScope, so it ends with the ViewModel.
        Analytics.with("read_manga_main_nav")
            .observe(viewModelScope, MultiCaseLambda(this, 16))
    }

    /** The state flow as the tab tasks read it (uiState's JVM getter keeps the name getUiState). */
    @JvmName("uiStateFlow")
    fun getUiState(): StateFlow<MainState> = uiState

    /** Sends a one-shot event such as AnimateScrollToPage to the pager. */
    fun dispatchAction(event: UiEvent) = sendEvent(event)
}
