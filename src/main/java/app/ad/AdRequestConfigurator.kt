/*
 * Configures the form-encoded POST for either ad check, choosing the endpoint and field names by
 * kind. AdApi creates one per call, and Ktorfit's helper invokes it on the request builder.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.ad

import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder

// Builds the POST request for the ad checks: kind 0 is the ad control check, any other kind the ad show check.
internal class AdRequestConfigurator(
    val api: AdApi,
    val id: Int?,
    val code: String?,
    val kind: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        when (kind) {
            0 -> {
                builder.method = HttpMethod.Companion.Post
                builder.url(AdUrlBuilder(api, 0))
                builder.headers { append("Content-Type", "application/x-www-form-urlencoded") }
                val params = QueryParamsBuilder(1)
                // Only non-null values are appended: id 7 with code "abc" gives
                // adsense_id=7&ad_unit_id=abc, and both null give an empty form.
                if (id != null) {
                    params.append("adsense_id", id.toString())
                }
                if (code != null) {
                    params.append("ad_unit_id", code)
                }
                builder.setBody(FormDataContent(params.build()))
                // Clears the type info that setBody recorded, leaving only the FormDataContent on
                // the builder.
                builder.bodyType = null
            }

            else -> {
                builder.method = HttpMethod.Companion.Post
                builder.url(AdUrlBuilder(api, 2))
                builder.headers { append("Content-Type", "application/x-www-form-urlencoded") }
                val params = QueryParamsBuilder(1)
                // Here id is sent as tab_id and code as adsense_id, so adsense_id comes from the
                // Int in the control branch but from the String here.
                if (id != null) {
                    params.append("tab_id", id.toString())
                }
                if (code != null) {
                    params.append("adsense_id", code)
                }
                builder.setBody(FormDataContent(params.build()))
                builder.bodyType = null
            }
        }
    }
}
