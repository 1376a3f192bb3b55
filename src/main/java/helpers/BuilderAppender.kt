package helpers

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Small request-building steps shared by the API request classes (app.api): the method, the
 * endpoint URL and the form body. The builder and "<set-?>" arguments name what the value is set
 * on; they are kept for the call form and not used.
 */
object BuilderAppender {

    /** The HTTP method of that name ("POST"). */
    @JvmStatic
    fun methodOf(method: String, builder: HttpRequestBuilder?, name: String?): HttpMethod =
        HttpMethod.parse(method)

    @JvmStatic
    fun resolveMethod(method: String, builder: HttpRequestBuilder?, name: String?): HttpMethod =
        methodOf(method, builder, name)

    /** Points the URL at base URL + path; paths have no leading slash. */
    @JvmStatic
    fun applyUrl(baseUrl: String, path: String, url: URLBuilder) {
        url.takeFrom(baseUrl + path)
    }

    @JvmStatic
    fun appendUrl(baseUrl: String, path: String, url: URLBuilder) {
        applyUrl(baseUrl, path, url)
    }

    /** The form fields as an application/x-www-form-urlencoded body. */
    @JvmStatic
    fun bodyOf(params: Parameters, name: String?): Any = FormDataContent(params)

    @JvmStatic
    fun formBody(params: Parameters, name: String?): Any = bodyOf(params, name)

    @JvmStatic
    fun toBody(params: Parameters, name: String?): Any = bodyOf(params, name)
}
