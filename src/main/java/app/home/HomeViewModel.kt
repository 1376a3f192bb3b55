package app.home

import androidx.lifecycle.viewModelScope
import app.ads.CoroutineTask
import app.api.ComicApi
import app.mvi.MviViewModel
import app.splash2.Analytics
import app.util2.LoadState
import app.util2.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Starts with an empty list and LoadState.Loading, so the screen shows loading until history or
 * other data arrives.
 */
class HomeViewModel(
    private val api: ComicApi
) : MviViewModel<DiscoverState, DiscoverIntent, DiscoverEvent>(
    DiscoverState(ArrayList(), false, false, null, null, LoadState.Loading)
) {

    private val homeDataKey = "homeData1"

    init {
        viewModelScope.launch {
            CoroutineTask(this@HomeViewModel,api, null).run()
        }

        NavigationHelper.launchRequest(this, {
              api.checkPopStatus()
         }, false, {}, {
            sendIntent(DiscoverIntent.GrantCredential)
        })

        Analytics.track("evaluatePopStatus").listenEventFlow(viewModelScope) {
            sendIntent(DiscoverIntent.setShowDialog)
        }

        // Reloads history every time a "read_manga_history" event fires.
        Analytics.track("read_manga_history").listenEventFlow(viewModelScope) {
            loadHistory()
        }

        // MainScope is not tied to viewModelScope, so this count is not cancelled when the
        // ViewModel is cleared.
        MainScope().launch {
            CountingWithDelay(api,null).count()
        }

        loadHistory()

        NavigationHelper.launchListener(this, {
               // Only the first page of up to 100 items is requested.
               api.getMeManga(currentPage = 1, pageSize = 100)
        },
        onSuccess = {
            sendIntent(DiscoverIntent.RefreshVersion(it))
        })
    }

    fun deleteManga(items: List<MangaPresentation>) {
        // Both trailing callbacks reload history, so the list is refreshed whichever path runs.
        NavigationHelper.launchRequest(this, {
             api.deleteMeManga(deleteIds = items.map { it.id })
        }, false, {
            loadHistory()
        }, {
            loadHistory()
        })
    }

    fun loadHistory(){
        NavigationHelper.launchListener(this, { api.historyManga(
            currentPage = 1,
            pageSize = 100,
        ) }, onSuccess = {
            sendIntent(DiscoverIntent.UpdateHistory(it))
        })
    }

    fun onListChanged(newList: List<MangaPresentation>?) {
        // A null or empty list goes to the sync branch. Only a non-empty list is frozen.
        if (newList?.isNotEmpty()==true) {
            viewModelScope.launch(Dispatchers.IO) {
                FreezeLogic(newList = newList, uiModelZip = this@HomeViewModel).zip()
            }
        }else{
            viewModelScope.launch(Dispatchers.IO) {
                HomeSyncLogic(processedKey = homeDataKey, uiModel = this@HomeViewModel).sync()
            }
        }
    }
}
