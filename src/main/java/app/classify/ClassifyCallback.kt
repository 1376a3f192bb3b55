/*
 * Dispatches on kk: 0 takes a sort label, stores it as classifyLabel and reruns the view model's
 * filter; any other value takes a GridListState and returns a copy carrying a newly built paged
 * flow.
 */
package app.classify

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ClassifyCallback(val viewModel: ClassifyViewModel, val kk: Int) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any {
       return when(kk) {
            0 -> {
                p1 as String
                viewModel.updateState(DigestFunction(p1, 0) as (GridListState) -> GridListState)
                viewModel.applyFilter()
            }
            else -> {
                p1 as GridListState
                // The copy keeps classifyLabel; pages load 30 items at a time, prefetching within
                // 3 of the end, on IO, cached in the view model's scope.
                p1.copy(
                    pagingData = Pager(
                        config = PagingConfig(pageSize = 30, prefetchDistance = 3, initialLoadSize = 30),
                        pagingSourceFactory = { viewModel.repository.createPagingSource() }
                    ).flow
                        .flowOn(Dispatchers.IO)
                        .cachedIn(viewModel.viewModelScope)
                )
            }
        }
    }
}
