package r0

import androidx.paging.PagingSource
import app.paging.IslandPagingSource
import app.state.SearchState

/**
 * Makes the paging source of the list page ScreenViewModel shows (app.splash2.DelegatingLambda
 * kind 28, the only kind called): a new IslandPagingSource over the column the [repository] holds
 * at that moment, its keyword as the column id, sortKey as the title and page as the activity
 * type (guess: the three values of SearchState that match the source's three, by type and order).
 */
class ScreenPagingSourceFactory(val repository: SearchState, val kind: Int) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> =
        IslandPagingSource(repository.api, repository.keyword, repository.sortKey, repository.page)
}
