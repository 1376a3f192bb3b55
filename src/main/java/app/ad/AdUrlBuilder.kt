package app.ad

import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.takeFrom

// Points the request URL at one of the ad endpoints below the Ktorfit base URL.
internal class AdUrlBuilder(
    val api: AdApi,
    val kind: Int
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(urlBuilder: UrlBuilder, current: UrlBuilder) {
        // Kind 0 is control and 1 the config fetch. Every other value, including 2, maps to
        // show_check.
        val m = when (kind) {
            0 -> "cartoon/ad/control"
            1 -> "cartoon/ad/get"
            else -> "cartoon/ad/show_check"
        }
        urlBuilder.takeFrom(api.ktorfit.baseUrl + m)
    }
}
