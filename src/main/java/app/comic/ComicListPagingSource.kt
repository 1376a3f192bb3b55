/*
 * Serves comic lists to Paging one page at a time. load maps the page key onto a ComicApi2 request
 * chosen by listType, wraps the returned rows in a Page, and asks for more while responses come
 * back full. Failures are logged and returned as LoadResult.Error.
 */
package app.comic

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ComicApi
import app.api.ComicApi2
import logging.AppLog as NavigationHelper
import java.io.IOException

class ComicListPagingSource(
    private val api: ComicApi,
    private val key: String,
    private val listType:String
) : PagingSource<Int, Any>() {

    /**
     * No refresh key is kept, so a refresh reloads from whatever key Paging supplies, which load
     * treats as page 1 when it is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            NavigationHelper.logApp("请求第${page}页 activityType=$listType")
            val demoReqData = when (listType) {
                "search" ->{
                    (api as ComicApi2).fetchColumnListBySort(page,params.loadSize,key)
                }
                "classify" ->{
                    // Key "a,b" gives s "a" and s1 "b"; a key without a comma passes the whole key
                    // as both.
                    val s = key.split(",").first()
                    val s1 = key.split(",").last()
                    (api as ComicApi2).fetchRankingDetail(page, params.loadSize,s,s1)
                }
                else -> {
                    val s = key.split(",").first()
                    val s1 = key.split(",").last()
                    (api as ComicApi2).fetchRankingDetail(page, params.loadSize,s,s1)
                }
            }
            val data=demoReqData.data as List<Any>?
            NavigationHelper.logApp("请求第${page}页 demoReqData=${data?.size}")
            // A full page means more may follow: loadSize 20 with 20 rows on page 2 sets nextKey
            // 3, while 15 rows or a null list end paging.
            LoadResult.Page(
                data = data ?: arrayListOf(),
                prevKey = null,
                nextKey = if (params.loadSize == (data?.size?:0)) page + 1 else null
            )
        } catch (e: Exception) {
            if (e is IOException){
                NavigationHelper.logVerbose("-------连接失败","ComicIslandCompose")
            }
            e.message?.let { NavigationHelper.logVerbose(it, "ComicIslandCompose") }
            LoadResult.Error(e)
        }
    }
}
