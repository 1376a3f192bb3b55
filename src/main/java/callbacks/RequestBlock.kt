package callbacks

import api.ApiClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points a request's URL at [path] below the API client's Ktorfit base URL (the generic GET of
 * app.ui4.DispatchLambda). [request] and [kind] are carried as the call site passes them.
 */
class RequestBlock(
    val client: ApiClient,
    val path: String,
    val request: HttpRequestBuilder,
    val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, current: URLBuilder) {
        url.takeFrom(client.ktorfit.baseUrl + path)
    }
}
