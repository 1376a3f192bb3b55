/*
 * Fills a lazy grid or list with one bookshelf row for each paged comic, chosen by type: 0 draws
 * selectableColumnItem cells in a grid, and any other value draws ComicItem rows in a list plus a
 * sticky FilterTabsContent header. Each row reads isHideBottom and one selection list from the
 * shared state, and gets a remembered ColumnSelectAction carrying its index and type.
 */
package app.comic.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/**
 * Instances are passed where a (Any) -> Unit content lambda is expected; the caller must hand in a
 * scope matching type, or the cast inside invoke throws ClassCastException.
 */
class BookshelfListContent( private val type: Int,
                           private val viewModel:BookshelfViewModel,
                           private val state: MutableState<BookshelfState>,
                           private val items: LazyPagingItems<ReadMangaColumnList>
                            ): (Any) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: Any) {
        when(type){
            0 -> {
                val gridScope = scope as LazyGridScope

                gridScope.items(items.itemCount) { index ->
                    val n = items[index]
                    val isHideBottom = state.value.isHideBottom
                    val addedLabel = state.value.addedLabel
                    // A row counts as selected when its id is in addedLabel; while an item is not
                    // loaded yet, items[index] is null and the lookup uses a null id.
                    val isSelected = addedLabel.contains(items[index]?.id)
                    // Keyed on viewModel, items and index, so the row keeps the same action object
                    // across recompositions and gets a new one only when one of these changes; the
                    // trailing 0 is this mode's type.
                    val onSelectChapter = remember(viewModel, items, index) {
                        ColumnSelectAction(viewModel, items, index, 0)
                    }
                    selectableColumnItem(
                        column = n,
                        isHideBottom = isHideBottom,
                        isSelected = isSelected,
                        onSelectChapter = onSelectChapter
                    )
                }

            }
            1 -> {
                val listScope = scope as LazyListScope

                listScope.items(items.itemCount) { index ->
                    val n = items[index]
                    val isHideBottom = state.value.isHideBottom
                    val addedLabel = state.value.addedLabel
                    val isSelected = addedLabel.contains(items[index]?.id)
                    val onSelectChapter = remember(viewModel, items, index) {
                        ColumnSelectAction(viewModel, items, index, 1)
                    }
                    ComicItem(
                        column = n,
                        isHideBottom = isHideBottom,
                        isSelected = isSelected,
                        onSelectChapter = onSelectChapter
                    )
                }

                // Only the list modes get this sticky filter header, which needs the
                // ExperimentalFoundationApi opt-in; the grid mode has no header.
                listScope.stickyHeader {
                    FilterTabsContent()
                }

            }
            else -> {
                val listScope = scope as LazyListScope

                listScope.items(items.itemCount) { index ->
                    val n = items[index]
                    val isHideBottom = state.value.isHideBottom
                    val addedStatus = state.value.addedStatus
                    // Unlike the other two modes, this one checks addedStatus, the list that
                    // ChapterOpenEvent toggles, rather than addedLabel.
                    val isSelected = addedStatus.contains(items[index]?.id)
                    val onSelectChapter = remember(viewModel, items, index) {
                        ColumnSelectAction(viewModel, items, index, 2)
                    }
                    ComicItem(
                        column = n,
                        isHideBottom = isHideBottom,
                        isSelected = isSelected,
                        onSelectChapter = onSelectChapter
                    )
                }

                listScope.stickyHeader {
                    FilterTabsContent()
                }
            }
        }

    }

}
