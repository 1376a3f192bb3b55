@file:JvmName("ComicScreensKt")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.screens.PagingContainer
import app.compose.screens.backTopBar
import app.compose.screens.comicListItem
import app.navigation.LocalNavController
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import widgets.BGBox

/**
 * A titled page of one column's comics (recommend/{id}/{title}/{activityType}): back bar with
 * [title], then the paged three-column grid of the column [id].
 */
@Composable
fun titledThemedScreen(id: String, title: String, activityType: Int) {
    val navigator = LocalNavController.current
    val viewModel = koinViewModel<ScreenViewModel> { parametersOf(id, title, activityType) }
    val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
    BGBox {
        Column {
            backTopBar(title = title, onBack = { navigator.popBackStack() })
            PagingContainer(pagingItems, Modifier) {
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    items(pagingItems.itemCount) { index ->
                        comicListItem(pagingItems[index] as ReadMangaColumnList?, Modifier)
                    }
                }
            }
        }
    }
}

/**
 * The same titled page (app.ads2.ActionLambda kind 3 restarts it): the column [id]'s comics under
 * [title], read through its ScreenViewModel.
 */
@Composable
fun titledViewModelScreen(id: String, title: String, activityType: Int) {
    titledThemedScreen(id, title, activityType)
}
