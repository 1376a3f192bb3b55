package screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.compose.screens.comicListItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/**
 * A paged grid's item content (CarouselLayoutLambda's classify grid, kind 2): the comic card of entry
 * [index], or the placeholder card while that entry is not loaded yet.
 */
class ScreenContent(val items: LazyPagingItems<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        comicListItem(items[index] as ReadMangaColumnList?, Modifier)
    }
}
