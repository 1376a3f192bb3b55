package app.search.request

import app.api.ComicApi

/**
 * Keyword and category start as empty strings until assigned.
 */
class SearchRequest(val api: ComicApi) {
    var keyword = ""
    var category = ""
}
