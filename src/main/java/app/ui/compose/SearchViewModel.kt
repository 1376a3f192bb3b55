package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.api.ComicApi
import app.comic.ComicListPagingSource
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * The search screen's state: the query being typed, the searches made (newest first, no
 * repeats) and the paged results of the last search (cartoon/seek, 30 a page).
 */
open class SearchViewModel(private val api: ComicApi) : ViewModel() {

    protected val state = MutableStateFlow(UiState2())
    val uiState: StateFlow<UiState2> = state.asStateFlow()

    /** The pages of the current search; each search replaces the pager. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val results: Flow<PagingData<ReadMangaColumnList>> = state.flatMapLatest { it.items }

    fun onQueryChange(query: String) {
        state.update { it.copy(query = query) }
    }

    /** Searches the current query; a blank query does nothing. */
    fun search() {
        val key = state.value.query.trim()
        if (key.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val pager = Pager(PagingConfig(pageSize = 30, prefetchDistance = 1, initialLoadSize = 30)) {
            ComicListPagingSource(api, key, "search") as PagingSource<Int, ReadMangaColumnList>
        }
        val items = pager.flow.flowOn(Dispatchers.IO).cachedIn(viewModelScope)
        state.update {
            it.copy(history = listOf(key) + it.history.filter { old -> old != key }, items = items)
        }
    }

    fun clearHistory() {
        state.update { it.copy(history = emptyList()) }
    }
}
