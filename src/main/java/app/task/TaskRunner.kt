package app.task

import androidx.paging.PagingSource
import app.comic.ComicListPagingSource
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import ud.FeedRepository

/**
 * Makes the paging source of the search results (app.ui.compose.FeedbackLambda kind 1, which
 * passes kind 13, the only kind called): a new ComicListPagingSource over cartoon/seek for the
 * keyword the [repository] holds at that moment.
 */
class TaskRunner(val repository: FeedRepository, val kind: Int) : () -> PagingSource<Int, ReadMangaColumnList> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, ReadMangaColumnList> =
        ComicListPagingSource(repository.api, repository.keyword, "search") as PagingSource<Int, ReadMangaColumnList>
}
