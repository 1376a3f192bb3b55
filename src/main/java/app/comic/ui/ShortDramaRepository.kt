package app.comic.ui

import app.api.ComicApi
import app.bean.BasicBean
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/**
 * Server side of the bookshelf: the favourites (cartoon/enshrine_list) and the reading history
 * (cartoon/history), one page at a time, in the sort order last chosen for each.
 */
class ShortDramaRepository(private val api: ComicApi) {
    var historySortBy: String = "Updated"
    var favoriteSortBy: String = "Updated"

    suspend fun loadFavorites(page: Int, pageSize: Int): BasicBean<List<ReadMangaColumnList>> =
        api.fetchColumnListByRange(page, pageSize, favoriteSortBy)

    suspend fun loadHistory(page: Int, pageSize: Int): BasicBean<List<ReadMangaColumnList>> =
        api.fetchColumnListPage(page, pageSize, historySortBy)
}
