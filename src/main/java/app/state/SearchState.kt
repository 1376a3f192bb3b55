/*
 * Holds a ComicApi plus a mutable search keyword, page and sort key, which start empty and zero.
 */
package app.state

import app.api.ComicApi

class SearchState(
 val api: ComicApi
) {
    var keyword = ""
    var page = 0
    var sortKey = ""
}
