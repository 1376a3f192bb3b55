/*
 * Shows a three-column paged grid of comics for a search key, with a sort selector above it. The
 * view model is built from the fixed list type and the key, and its state supplies both the
 * selected label and the paged flow. Picking a sort option sends the label through
 * ClassifyCallback, which updates the state and rebuilds the flow.
 */
package app.classify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.screens.PagingContainer
import app.compose.screens.comicListItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import lb.OptionSelector
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// The list type this screen is always shown with.
private const val LIST_TYPE = "classify"

@Suppress("UNCHECKED_CAST")
@Composable
fun ClassifyScreen(searchKey: String, spacing: Float = 0f, gridState: LazyGridState = rememberLazyGridState()) {
    // These strings must equal the state's classifyLabel values, since the view model strips "By "
    // from them to form the order field.
    val sortOptions = remember { arrayListOf("By Popularity", "By Date") }
    val viewModel = koinViewModel<ClassifyViewModel> { parametersOf(LIST_TYPE, searchKey) }
    val uiState by viewModel.uiState.collectAsState()
    val pagingItems = uiState.pagingData.collectAsLazyPagingItems()
    Column {
        if (LIST_TYPE == "classify") {
            // Remembered per view model, so recompositions pass the same callback instance.
            val onSelect = remember(viewModel) { ClassifyCallback(viewModel, 0) } as (String) -> Unit
            OptionSelector(sortOptions, sortOptions.indexOf(uiState.classifyLabel), onSelect)
        }
        PagingContainer(pagingItems, Modifier) {
            LazyVerticalGrid(columns = GridCells.Fixed(3), state = gridState) {
                // A spacer of the given height spans all three columns before the comic cards.
                item(span = PlaceholderItemFactory(0)) { DividerItem(spacing)(this) }
                // One comic card per loaded entry; an entry not loaded yet shows the placeholder card.
                items(pagingItems.itemCount) { index ->
                    comicListItem(pagingItems[index] as ReadMangaColumnList?, Modifier)
                }
            }
        }
    }
}
