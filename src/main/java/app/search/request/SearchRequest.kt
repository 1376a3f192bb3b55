package app.search.request

import app.api.ComicApi
import app.comic.ComicListPagingSource

/**
 * searchKey and listType start as empty strings until assigned.
 */
class SearchRequest(val api: ComicApi) {
    var searchKey = ""
    var listType = ""

    /**
     * A new paging source over the list named by listType, for searchKey as it stands now.
     */
    fun createPagingSource() = ComicListPagingSource(api, searchKey, listType)
}
