package app.api

import helpers.BuilderAppender
import io.ktor.http.URLBuilder as UrlBuilder

// Points the URL at the base URL plus the endpoint path chosen by divide
class UrlPathBuilder(
    val join: ComicApi2,
    val divide: Int,

) : Function2<UrlBuilder, UrlBuilder, Unit> {
    /**
     * The base URL is read on each call, not at construction.
     */
    override fun invoke(p1: UrlBuilder, p2: UrlBuilder) {
        // 0 to 28 have their own paths; any other number, such as 29 from ApiRequestAction or a
        // negative one, takes the else branch.
        when (divide) {
            0 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/progress/report", p1)
            1 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/detailedness", p1)
            2 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/enshrine", p1)
            3 -> BuilderAppender.applyUrl(
                join.ktorfit.baseUrl,
                "cartoon/ad/read_frequencycontrol",
                p1
            )

            4 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/register", p1)
            5 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/seek", p1)
            6 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/block_list", p1)
            // The only path here under api/ rather than cartoon/.
            7 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "api/chapter/charge", p1)
            8 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/push_token/report", p1)
            9 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/classify/list", p1)
            10 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/pay_verify", p1)
            11 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/customization/list", p1)
            12 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/enshrine_list", p1)
            // couple_back here and couple_back/list at 28 are separate endpoints with separate
            // numbers.
            13 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/couple_back", p1)
            14 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/exit", p1)
            15 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/reset", p1)
            16 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/send/authCode", p1)
            17 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/content_report", p1)
            18 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/reddot_report", p1)
            19 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/build_order", p1)
            20 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/sign_in", p1)
            // Keep the capital S: changing the case gives a different path string.
            21 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/cancel_Subscribe", p1)
            22 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/subscribe", p1)
            23 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/task/report", p1)
            24 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/quit", p1)
            25 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/chapter/list", p1)
            26 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/user_info/get", p1)
            27 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/task/list", p1)
            // Also the fallback, so a mistyped number still produces a valid-looking URL instead
            // of failing.
            28 -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/couple_back/list", p1)
            else -> BuilderAppender.applyUrl( join.ktorfit.baseUrl, "cartoon/eighteen_pop/report", p1)
        }
    }
}
