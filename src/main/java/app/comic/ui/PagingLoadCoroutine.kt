/*
 * Runs one load step of the bookshelf view model as a coroutine. It either asks for a reload, or
 * builds a fresh paged flow for the history or favourites list from the sort type held in the UI
 * state. It writes that sort to the repository before creating the pager, then pushes the flow
 * into the state.
 */
package app.comic.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.comic.data.BookshelfPagingSourceFactory
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// Kind 0 logs the login flow and reloads; kinds 1 and 2 rebuild a paged list sorted by "Added" or "Updated".
suspend fun BookshelfViewModel.pagingLoadCoroutine(kind: Int) {
    // Any sort type other than 0 keeps "Updated".
    var sortBy = "Updated"
    when (kind) {
        0 -> {
            Logger.log("isLoginFlow", "LLLLLL")
            dispatch(ReloadBookshelf)
        }
        1 -> {
            val repo = repository
            if (uiState.value.historySortType == 0) {
                sortBy = "Added"
            }
            repo.historySortBy = sortBy
            // Pages hold 20 items, and the next page is requested once the list is within one item
            // of its loaded end.
            val config = PagingConfig(pageSize = 20, prefetchDistance = 1, initialLoadSize = 20)
            val factory = BookshelfPagingSourceFactory(repo, 1)
            // Paging work runs on the IO dispatcher, and cachedIn keeps the loaded pages shared
            // across collectors for as long as the view model scope lives.
            val flow = Pager(config, pagingSourceFactory = factory).flow
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
            // History uses factory index 1 and update index 0; favourites below use the reverse
            // pairing.
            updateState(PagingFlowUpdate(flow, 0))
        }
        else -> {
            val repo = repository
            if (uiState.value.favoriteSortType == 0) {
                sortBy = "Added"
            }
            repo.favoriteSortBy = sortBy
            val config = PagingConfig(pageSize = 20, prefetchDistance = 1, initialLoadSize = 20)
            val factory = BookshelfPagingSourceFactory(repo, 0)
            val flow = Pager(config, pagingSourceFactory = factory).flow
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
            updateState(PagingFlowUpdate(flow, 1))
        }
    }
}
