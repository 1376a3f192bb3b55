package app.ui.compose

import androidx.paging.PagingData
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * State of the search screen: the typed query, whether the field is enabled, the search history,
 * whether a search is running, and the paged results of the last search.
 */
data class UiState2(
    val query: String = "",
    val enabled: Boolean = true,
    val history: List<String> = emptyList(),
    val isSearching: Boolean = false,
    val items: Flow<PagingData<ReadMangaColumnList>> = emptyFlow(),
    // The search box text, whether its clear button shows, and the last results as a plain list
    // (ActionDispatcher kinds 17 and 18).
    val searchText: String? = null,
    val showClear: Boolean = false,
    val list: List<ReadMangaColumnList>? = null,
)
