package screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.IslandPagingSource
import app.state.SearchState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The recommend/block list page (route recommend/{id}/{title}/{activityType}): the column [id]'s
 * comics, paged by IslandPagingSource through the api the SearchState holds.
 */
class ScreenViewModel(
    val searchState: SearchState,
    val id: String,
    val title: String,
    val activityType: Int,
) : ViewModel() {
    // Same paging sizes as the genre grid: 30 per page, prefetch 3, first load 30.
    val pagingData: Flow<PagingData<Any>> = Pager(PagingConfig(pageSize = 30, prefetchDistance = 3, initialLoadSize = 30)) {
        IslandPagingSource(searchState.api, id, title, activityType)
    }.flow.flowOn(Dispatchers.IO).cachedIn(viewModelScope)
}
