/*
 * Feeds the Paging library with bookshelf entries. The factory builds a new source each time it is
 * called. Each source asks the repository for one numbered page of favourites or history, and
 * turns the answer into a Page with neighbour keys or into an Error.
 */
package app.comic.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.comic.ui.ShortDramaRepository
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/**
 * Makes the paging source of one bookshelf page: kind 0 the favourites, any other kind the
 * reading history.
 */
class BookshelfPagingSourceFactory(
    private val repository: ShortDramaRepository,
    private val kind: Int,
) : () -> PagingSource<Int, ReadMangaColumnList> {
    override fun invoke(): PagingSource<Int, ReadMangaColumnList> = BookshelfPagingSource(repository, kind)
}

/** Pages are numbered from 1; a page shorter than requested is the last one. */
class BookshelfPagingSource(
    private val repository: ShortDramaRepository,
    private val kind: Int,
) : PagingSource<Int, ReadMangaColumnList>() {

    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ReadMangaColumnList>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadMangaColumnList> {
        // The initial load carries no key, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val result = if (kind == 0) {
                repository.loadFavorites(page, params.loadSize)
            } else {
                repository.loadHistory(page, params.loadSize)
            }
            // A failed server answer becomes an Error carrying the server's message, without
            // throwing.
            if (!result.isSuccess) {
                return LoadResult.Error(IllegalStateException(result.message))
            }
            // Null data counts as an empty page, which also ends paging.
            val items = result.data.orEmpty()
            // With loadSize 20, page 1 holding 20 items gives prevKey null and nextKey 2, while
            // page 3 holding 7 items gives prevKey 2 and nextKey null.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.size < params.loadSize) null else page + 1,
            )
        } catch (e: Exception) {
            // Exceptions thrown by the repository call also become an Error instead of leaving
            // load.
            LoadResult.Error(e)
        }
    }
}
