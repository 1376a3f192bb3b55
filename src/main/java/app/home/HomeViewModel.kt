@file:Suppress("UNCHECKED_CAST")

package app.home

import androidx.lifecycle.viewModelScope
import app.api.ComicApi
import app.mvi.MviViewModel
import app.data.DataStoreUtils
import app.splash2.Analytics
import app.util2.LoadState
import app.util.JsonEncoder
import app.util2.NavigationHelper
import app.util2.PageState
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaButton
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRanking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Starts with an empty list and LoadState.Loading, so the screen shows loading until history or
 * other data arrives.
 */
class HomeViewModel(
    internal val api: ComicApi
) : MviViewModel<DiscoverState>(
    DiscoverState(list = ArrayList(), isShowHomeGoodReputationDialog = false, isShowHomeAdDialog = false, readMangaHomePopUp = null, continueRead = null, pageState = LoadState.Loading)
) {

    internal val homeDataKey = "homeData1"

    /** Set once cartoon/init has answered: the rate-app pop-up may then be shown. */
    private var popStatusGranted = false

    init {
        viewModelScope.launch {
            loadColumnFromStore()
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

        // HomeEventHandler kind 0: the home pop-up (cartoon/home/pop_up), counted in DataStore.
        NavigationHelper.launchListener(this, { fetchPopUpColumns() }, onSuccess = {
            if (it is ReadMangaHomePopUp) viewModelScope.launch { showPopUp(it) }
        })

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
        // HomeEventHandler kind 2's second request: cartoon/continue_read feeds the continue-reading
        // bar (kind 4, LambdaDispatcher kind 9 = copy(continueRead)).
        NavigationHelper.launchListener(this, { fetchNullableColumns() }, onSuccess = {
            dispatchAction { copy(continueRead = it as? ReadMangaColumnList) }
        })
    }

    /**
     * MultiStateSuspendLambda kind 8: the pop-up is shown while it has been shown fewer than its
     * show_count times; the count is kept under "HomePopUpCount_<imgUrl>" (DispatchTask kind 2
     * resets it).
     */
    private suspend fun showPopUp(popUp: ReadMangaHomePopUp) {
        val key = "HomePopUpCount_" + popUp.imgUrl
        val shown = DataStoreUtils.setData(key, 0) as Int
        if (shown < (popUp.showCount ?: 1)) {
            DataStoreUtils.putData(key, shown + 1)
            dispatchAction { copy(readMangaHomePopUp = popUp, isShowHomeAdDialog = true) }
        }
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

    /** Carries out [intent] on the home state. */
    fun sendIntent(intent: DiscoverIntent) {
        when (intent) {
            DiscoverIntent.GrantCredential -> popStatusGranted = true
            // DiscoverStateAction kind 0 with value 1: the dialog shows.
            DiscoverIntent.setShowDialog -> if (popStatusGranted) dispatchAction(DiscoverStateAction(1, 0) as DiscoverState.() -> DiscoverState)
            // The user's shelf (getMeManga) has no place in DiscoverState: the continue-reading bar
            // comes from cartoon/continue_read (loadHistory).
            is DiscoverIntent.RefreshVersion -> Unit
            is DiscoverIntent.UpdateHistory -> loadHomeList(intent.list as? List<*>)
        }
    }

    /**
     * The home list from the server with the reading history as its History section (after the
     * first section), as HomeEventHandler's default kind and HomeListLoader kind 1 build it.
     */
    private fun loadHomeList(history: List<*>?) {
        NavigationHelper.launchRequest(this, { fetchHomeColumns() }, true, { updateList(currentState.list) }) { data ->
            val homes = (data as? List<*>)?.toMutableList() ?: ArrayList()
            if (!history.isNullOrEmpty()) {
                // PluginBlockLambda kind 9: an older History section goes first.
                homes.removeIf { (it as? ReadMangaHome)?.columnType == ReadMangaHome.HISTORY }
                val index = if (homes.isNotEmpty()) 1 else 0
                homes.add(
                    index,
                    ReadMangaHome(
                        readMangaButton = ReadMangaButton(ReadMangaComicAction(type = ReadMangaComicAction.BROWSING_HISTORY), "See All"),
                        readMangaColumnList = history.filterIsInstance<ReadMangaColumnList>(),
                        columnTitle = "History",
                        columnType = ReadMangaHome.HISTORY,
                    )
                )
            }
            // HomeListLoader kind 3: the Ranking section (hot, boy, girl) goes last, then the list
            // is shown and cached (onListChanged). Without rankings the list shows as it is.
            NavigationHelper.launchRequest(this, { fetchRankingColumns() }, false, { onListChanged(homes.asColumns()) }) { ranking ->
                val r = ranking as? ReadMangaRanking
                homes.add(ReadMangaHome(readMangaColumnList = r?.hot.orEmpty() + r?.boy.orEmpty() + r?.girl.orEmpty(), columnTitle = "Ranking", columnType = ReadMangaHome.RANKING))
                onListChanged(homes.asColumns())
            }
        }
    }

    /** The home list in the type onListChanged is declared with (it only passes the list on). */
    @Suppress("UNCHECKED_CAST")
    private fun List<Any?>.asColumns() = this as List<MangaPresentation>

    /** Shows [list] as the home list; the page is no longer loading. */
    fun updateList(list: List<Any?>?) {
        dispatchAction { copy(list = list ?: ArrayList(), isRefresh = false, pageState = PageState(false)) }
    }

    /**
     * The home list cached under homeDataKey: a non-empty JSON text replaces the list
     * (ActionDispatcher kind 2); a text that does not parse is only printed (r_2 kind 11).
     */
    fun onHomeCacheLoaded(cached: String) {
        if (cached.isNotEmpty()) try {
            val list: List<Any?>? = JsonEncoder.fromJson(cached, ReadMangaHomeListType().type)
            dispatchAction { copy(list = list ?: ArrayList()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** DiscoverStateAction kind 0 with value 0: the dialog hides. */
    fun hideGoodReputationDialog() {
        dispatchAction(DiscoverStateAction(0, 0) as DiscoverState.() -> DiscoverState)
    }

    /** PluginBlockLambda kind 7. */
    fun hideHomeAdDialog() {
        dispatchAction { copy(isShowHomeAdDialog = false) }
    }

    /** Pull to refresh: the list empties and loads again, history first (PluginBlockLambda kind 11). */
    fun refresh() {
        dispatchAction { copy(list = ArrayList(), isRefresh = true, pageState = LoadState.Loading) }
        loadHistory()
    }
}
