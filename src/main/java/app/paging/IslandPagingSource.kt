/*
 * Loads chapter columns for one page id as forward-only pages, starting at page 1.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ComicApi
import app.api.ComicApi2
import logging.logApp
import logging.logVerbose
import java.io.IOException

class IslandPagingSource(
    val api: ComicApi,
    val pageId: String,
    title: String,
    val activityType: Int
) : PagingSource<Int, Any>() {
    /**
     * A null key makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val key = params.key ?: 1
        logApp("请求第${key}页 activityType=$activityType")
        // If api is not a ComicApi2, the cast throws and the catch below returns LoadResult.Error.
        val response = (api as ComicApi2).fetchChapterColumns(key, params.loadSize, pageId)
        logApp("请求第${key}页 demoReqData=" + response.data?.size)
        // Only a full page allows a next one: with loadSize 20, 20 items give key + 1, and 13
        // items end paging.
        LoadResult.Page(
            data = response.data ?: ArrayList(),
            prevKey = null,
            nextKey = if (params.loadSize == (response.data?.size ?: 0)) key + 1 else null
        )
    } catch (e: Exception) {
        if (e is IOException) logVerbose("-------连接失败", "ComicIslandCompose")
        e.message?.let { logVerbose(it, "ComicIslandCompose") }
        LoadResult.Error(e)
    }
}
