/*
 * Turns four optional strings into a form-encoded POST body on an HttpRequestBuilder. It casts the
 * argument, sets the method and URL, adds the form Content-Type header through a FormHeaderSetter
 * in its 0..26 range, appends the fields and stores the body. Selector 0 maps the four strings to
 * purchase fields and any other selector maps them to account fields, so the meaning of each
 * position depends on the selector.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import kotlin.Unit as NoResult
import kotlin.Function1 as UnaryFunction
import helpers.BuilderAppender
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters as ParamDefaults
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import request.RequestConfigurer
import app.api.UrlPathBuilder as ProtocolError

// Fills a form POST request with four optional fields; selector picks the endpoint and field names.
class FormParamsPoster(
    private val client: ComicApi2,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val selector: Int
) : UnaryFunction<Any?, Any?> {

    /**
     * Throws ClassCastException if p1 is not an HttpRequestBuilder; otherwise it changes the
     * builder in place and returns NoResult.
     */
    override fun invoke(p1: Any?): Any {
        val builder = p1 as RequestBuilder
        return when (selector) {
            0 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 10))
                RequestConfigurer.headers(builder, FormHeaderSetter(5))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                // Each null argument is left out, so with all four null the body is an empty
                // parameter set. Field names are sent with exactly the casing written here.
                if (first != null) {
                    params.append("package_name", first)
                }
                if (second != null) {
                    params.append("product_Id", second)
                }
                if (third != null) {
                    params.append("purchase_token", third)
                }
                if (fourth != null) {
                    params.append("order_Id", fourth)
                }
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
            else -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 15))
                RequestConfigurer.headers(builder, FormHeaderSetter(8))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                // Positions map to email, authCode, checkPassWord and passWord. For example ("x",
                // "123", null, "y") sends email, authCode and passWord only.
                if (first != null) {
                    params.append("email", first)
                }
                if (second != null) {
                    params.append("authCode", second)
                }
                if (third != null) {
                    params.append("checkPassWord", third)
                }
                if (fourth != null) {
                    params.append("passWord", fourth)
                }
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
        }
    }
}
