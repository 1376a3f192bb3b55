/*
 * Maps a route index to a relative endpoint path and appends that path to the Ktorfit base URL
 * held by the API object.
 */
package app.api

import io.ktor.http.URLBuilder as UrlBuilder
import helpers.BuilderAppender

// Appends the endpoint path selected by routeIndex to the API base URL
class UrlPathBuilder2(val api: ComicApi2, val routeIndex: Int) : (UrlBuilder, UrlBuilder) -> Unit {
    /**
     * The second builder parameter is never read, and only url receives the appended path.
     */
    override fun invoke(url: UrlBuilder, path: UrlBuilder) {
        val baseUrl = api.ktorfit.baseUrl
        // Indexes 0 through 18 each pick a cartoon path. Any other value, including negatives or
        // 19, falls back to api/adwatch/log.
        val str = when (routeIndex) {
            0 -> "cartoon/init"
            1 -> "cartoon/home/pop_up"
            2 -> "cartoon/sign_in/list"
            3 -> "cartoon/content_report_type/get"
            4 -> "cartoon/reddot"
            5 -> "cartoon/sign_rule"
            6 -> "cartoon/ad/exempt"
            7 -> "cartoon/ad/query"
            8 -> "cartoon/read_page"
            9 -> "cartoon/login"
            10 -> "cartoon/continue_read"
            11 -> "cartoon/classify/title"
            12 -> "cartoon/home"
            13 -> "cartoon/del_history"
            14 -> "cartoon/history"
            15 -> "cartoon/google_login"
            16 -> "cartoon/vip/list"
            17 -> "cartoon/cancel_enshrine"
            18 -> "cartoon/login_announcement"
            else -> "api/adwatch/log"
        }
        BuilderAppender.appendUrl(baseUrl, str, url)
    }
}
