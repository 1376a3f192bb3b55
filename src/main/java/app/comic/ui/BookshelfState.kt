package app.comic.ui

import androidx.paging.PagingData
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import pub.gll.mvi.UiState

/**
 * State of the bookshelf (Favorites and History pages). addedLabel holds the ids selected on the
 * favourites page, addedStatus those selected on the history page; collectAllList and
 * historyAllList hold every loaded id of a page for "select all". The sort types pick "Added"
 * (0) or "Updated" for the page loads.
 */
data class BookshelfState(
    val isHideBottom: Boolean = false,
    val isEditing: Boolean = false,
    val favoriteItems: Flow<PagingData<ReadMangaColumnList>> = emptyFlow(),
    val addedLabel: List<String> = emptyList(),
    val addedStatus: List<String> = emptyList(),
    val historyItems: Flow<PagingData<ReadMangaColumnList>> = emptyFlow(),
    val collectAllList: List<String> = emptyList(),
    val historyAllList: List<String> = emptyList(),
    val isDialogVisible: Boolean = false,
    val isRefreshing: Boolean = false,
    val showStatusIndex: Int = 0,
    val initialPage: Int = 0,
    val historySortType: Int = 0,
    val favoriteSortType: Int = 0,
    val favoriteFilterIndex: Int = 0,
    val historyFilterIndex: Int = 0,
    val isAllSelected: Boolean = false,
) : UiState {
    /** Ids selected for removal on either page (only one page can be edited at a time). */
    val selectedIds: List<String>
        get() = addedLabel + addedStatus

    /** The state with a new history paging flow (TabStateUpdater kind 0). */
    fun withHistoryItems(items: Flow<PagingData<ReadMangaColumnList>>): BookshelfState = copy(historyItems = items)

    /** The state with a new favourites paging flow (TabStateUpdater other kinds). */
    fun withFavoriteItems(items: Flow<PagingData<ReadMangaColumnList>>): BookshelfState = copy(favoriteItems = items)
}

/** Nothing to do (the bookshelf's no-op event). */
object ProtocolError : ReaderEvent()

/** The user changed: both bookshelf lists load again, as on start-up. */
val ReloadBookshelf: ReaderEvent = MenuToggleEvent.INSTANCE

/** PagingLoadCoroutine's name for TabStateUpdater (slot 0 history, 1 favourites). */
typealias PagingFlowUpdate = TabStateUpdater
