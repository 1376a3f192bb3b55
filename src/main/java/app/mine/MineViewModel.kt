package app.mine

import androidx.lifecycle.viewModelScope
import app.api.ComicApi
import app.main.StartupTasks
import app.mvi.MviViewModel
import app.startup.ActionDispatcher
import app.tasks2.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.gll.mvi.UiState
import se.InitDataHolder

/**
 * State starts as ToggleState(false); api must be a ComicApiImpl for MineActionCoroutine.
 */
class MineViewModel(
     val userInfoManager: UserInfoManager,
     val api: ComicApi,
) : MviViewModel<ToggleState>(ToggleState(false))
{

    init {
        // The size beside "Clear Cache" (StartupTasks kind 7, copied in by ActionDispatcher kind 6).
        viewModelScope.launch {
            val size = withContext(Dispatchers.IO) { StartupTasks(7).invoke(null) as String }
            setState(ActionDispatcher(size, 6) as (UiState) -> UiState)
        }
        // The agreement links of the Terms of Service / Privacy Policy rows come from cartoon/init.
        if (InitDataHolder.initData == null) {
            viewModelScope.launch {
                runCatching { api.fetchInitData() }.getOrNull()?.takeIf { it.code == 200 }?.let { InitDataHolder.initData = it.data }
            }
        }
    }

    /** "Clear Cache": deletes the caches (StartupTasks kind 8) and shows the size left (ActionDispatcher kind 7). */
    fun clearCache() {
        viewModelScope.launch {
            val size = withContext(Dispatchers.IO) { StartupTasks(8).invoke(null) as String }
            setState(ActionDispatcher(size, 7) as (UiState) -> UiState)
        }
    }
}
