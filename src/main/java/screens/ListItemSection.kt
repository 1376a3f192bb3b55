package screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.compose.screens.emptyState
import app.compose.screens.errorState

/**
 * A paged grid's state row (CarouselLayoutLambda's classify grid): kind 3 an append error and kind 5
 * a refresh error, both offering retry() of the failed load; kind 4 the empty state, whose button
 * refreshes.
 */
class ListItemSection(val items: androidx.paging.compose.LazyPagingItems<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        when (kind) {
            4 -> emptyState(retry = { items.refresh() })
            else -> errorState { items.retry() }
        }
    }
}
