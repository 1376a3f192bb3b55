/*
 * Holds the bookshelf screen state and turns events into state updates and api calls. Construction
 * starts the first favourites and history loads through MenuToggleEvent, listens on Analytics
 * channels to reload a page or show the bottom bar, and clears both selection lists whenever
 * userInfoFlow emits. Page 0 selections live in addedLabel and the other page's in addedStatus;
 * toggleSelection edits one of them and removeSelected sends it to the api as a comma list.
 */
package app.comic.ui

import androidx.lifecycle.viewModelScope
import app.api.ComicApi
import app.mvi.MviViewModel
import app.splash2.Analytics
import app.tasks2.UserInfoManager
import app.util2.NavigationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class BookshelfViewModel(
    val repository: ShortDramaRepository,
    private val api: ComicApi,
    private val userInfoManger: UserInfoManager
) : MviViewModel<BookshelfState>(BookshelfState()) {

    /**
     * These fields are declared above init because Kotlin runs initializers and init blocks from
     * top to bottom. If these = null fields came after init, they would overwrite the jobs started
     * by the first MenuToggleEvent, and a later reload could no longer cancel those jobs.
     */
    private var collectJob: Job? = null
    private var historyJob: Job? = null

    init {

        this.dispatch(MenuToggleEvent.INSTANCE)
        // When this channel fires, the bottom bar is shown again, and the flag is then read and
        // sent on the isHideBottom channel from inside a coroutine.
        Analytics.channel("read_manga_bookshelf_nav").observe(viewModelScope) {
            this.dispatchAction { copy(isHideBottom = false) }
            viewModelScope.launch {
                val value = Analytics.channel("isHideBottom")
                value.send( uiState.value.isHideBottom)
            }
        }

        viewModelScope.launch {
            // The body does not suspend, so each userInfoFlow emission simply empties addedLabel
            // and addedStatus; a selection never carries over to the next emitted user.
            userInfoManger.userInfoFlow.collectLatest {
                loadAddedLabel()
            }
        }

        Analytics.channel("read_manga_history").observe(viewModelScope) {
            reloadHistory()
        }
        Analytics.channel("read_manga_collection").observe(viewModelScope) {
            reloadCollect()
        }


    }

    val statusFilters = arrayListOf(
        "Added",
        "Updated"
    )

    fun dispatch(action: ReaderEvent) {
        when (action) {

            is TapEvent -> {
                // Flips the bottom-bar flag; the coroutine below reads uiState again when it runs
                // and sends that value on the isHideBottom channel.
                this.dispatchAction {
                    copy(
                        isHideBottom = !uiState.value.isHideBottom
                    )
                }

                viewModelScope.launch {
                    val value = Analytics.channel("isHideBottom")
                    value.send( uiState.value.isHideBottom)
                }

            }
            is ErrorDismissEvent -> {
                NavigationHelper.launchRequest(this, {

                    // The selected ids become one string by stripping the brackets from
                    // List.toString, so [3, 7] turns into "3, 7". The last callback given to
                    // launchRequest flips isEditing.
                    api.removeItems(uiState.value.addedLabel.toString().replace("[", "").replace("]", ""))
                }, {}, {
                    this.dispatchAction {

                        copy(isEditing = !uiState.value.isEditing)
                    }
                })
            }
            is DialogDismissEvent -> {
                // 只在有选中项时提交
                if (uiState.value.addedStatus.isNotEmpty()) {
                    NavigationHelper.launchRequest(this, {

                        // addedStatus is turned into a string by the same bracket stripping; the
                        // guard above skips the request when nothing is selected, and the last
                        // callback hides the dialog.
                        api.fetchSearchTags(uiState.value.addedStatus.toString().replace("[", "").replace("]", ""))
                    }, {}, {
                        this.dispatchAction {
                            copy(
                                isDialogVisible = false,
                            )
                        }
                    })

                }
            }
            is ReloadEvent -> {
                // 重新加载
                this.dispatchAction {
                    // isRefreshing is set and then cleared within this same call; only when edit
                    // mode is on does the second update also switch isEditing off.
                    copy(
                        isRefreshing = true,
                    )
                }
                if (uiState.value.isEditing) {
                    this.dispatchAction {
                        copy(isEditing = !uiState.value.isEditing, isRefreshing = false,)
                    }
                } else {
                    this.dispatchAction {
                        copy(
                            isRefreshing = false,
                        )
                    }
                }

            }

            is PageShowEvent -> {

                // PageShowEvent and PageJumpEvent both store the page index, which pageEvents
                // passes on as a scroll target; they differ only in which reload follows.
                this.dispatchAction {
                    copy(
                        showStatusIndex = action.page
                    )
                }
                reloadHistory()
            }
            is CollectAllAction -> {
                this.dispatchAction {
                    copy(
                        collectAllList =action.collectAllList,
                    )
                }
            }
            is HistoryAllAction -> {
                this.dispatchAction {
                    copy(
                        historyAllList =action.historyAllList,
                    )
                }
            }
            is PageJumpEvent -> {
                this.dispatchAction {
                    copy(
                        showStatusIndex = action.page
                    )
                }


                reloadCollect()

            }

            is ChapterSelectEvent -> {
                // A null id is ignored. Otherwise the id is toggled in a fresh copy of addedLabel:
                // [4, 9] with 9 gives [4], and with 5 gives [4, 9, 5].
                action.chapterId?.let {
                    val addedLabel = uiState.value.addedLabel.toMutableList()
                    if (addedLabel.contains(it)) {
                        addedLabel.remove(it)
                    } else {
                        addedLabel.add(it)
                    }
                    this.dispatchAction {
                        copy(
                            addedLabel = addedLabel
                        )
                    }
                }
            }

            is ChapterOpenEvent -> {
                // Same toggle as ChapterSelectEvent, applied to addedStatus.
                action.chapterId?.let {
                    val addedStatus = uiState.value.addedStatus.toMutableList()
                    if (addedStatus.contains(it)) {
                        addedStatus.remove(it)
                    } else {
                        addedStatus.add(it)
                    }
                    this.dispatchAction {
                        copy(
                            addedStatus = addedStatus
                        )
                    }
                }
            }

            is MenuToggleEvent -> {
                reloadCollect()
                reloadHistory()
            }

            is ProtocolError -> {}
        }
    }

    /**
     * Each call replaces the previous collector on userInfoFlow in viewModelScope. The active collector
     * then runs a load on each emission.
     */
    fun reloadCollect() {
        // Cancelling first keeps a single collector for kind 1; without it, every reload would add
        // another collector, and each userInfoFlow emission would start one more
        // pagingLoadCoroutine(1).
        collectJob?.cancel()
        collectJob = viewModelScope.launch {

            userInfoManger.userInfoFlow.collect {

                pagingLoadCoroutine(1)
            }
        }
    }

    fun reloadHistory() {
        // Same single-collector rule, here for kind 2.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {

            userInfoManger.userInfoFlow.collect {

                pagingLoadCoroutine(2)
            }
        }
    }

    /**
     * Pages the pager has to scroll to: each later change of showStatusIndex (PageJumpEvent,
     * PageShowEvent).
     */
    val pageEvents: Flow<Int> = uiState.map { it.showStatusIndex }.distinctUntilChanged().drop(1)

    /** A new user: the selections made for the previous one are dropped. */
    fun loadAddedLabel() {
        this.dispatchAction { copy(addedLabel = emptyList(), addedStatus = emptyList()) }
    }

    /**
     * Removes the selected comics of page: the favourites (page 0, cartoon/cancel_enshrine) or the
     * history entries (cartoon/del_history).
     */
    fun removeSelected(page: Int) {
        // Page 0 sends addedLabel through ErrorDismissEvent; any other page sends addedStatus
        // through DialogDismissEvent, which does nothing while addedStatus is empty.
        if (page == 0) dispatch(ErrorDismissEvent.INSTANCE) else dispatch(DialogDismissEvent.INSTANCE)
    }

    /** Selects or unselects item on the page shown (favourites 0, history 1). */
    fun toggleSelection(item: ReadMangaColumnList?) {
        // The list is chosen by the page currently shown, not by the item, so showStatusIndex must
        // already match the page whose item is tapped.
        if (uiState.value.showStatusIndex == 0) {
            dispatch(ChapterSelectEvent(item?.id))
        } else {
            dispatch(ChapterOpenEvent(item?.id))
        }
    }

    /**
     * Picks the sort filter index ("Added" 0, "Updated" 1) of page and loads that page again. The
     * favourites load is reloadHistory's (pagingLoadCoroutine kind 2), the history load
     * reloadCollect's (kind 1).
     */
    fun selectFilter(page: Int, index: Int) {
        if (page == 0) {
            // The same index is stored as both filter and sort type, so picking "Updated" (1) also
            // sets the sort type to 1.
            this.dispatchAction { copy(favoriteFilterIndex = index, favoriteSortType = index) }
            reloadHistory()
        } else {
            this.dispatchAction { copy(historyFilterIndex = index, historySortType = index) }
            reloadCollect()
        }
    }
}
