/*
 * Builds a form-encoded POST body on an HttpRequestBuilder for one of two list endpoints. The
 * constructor used decides which endpoint. Both constructors store the same five values and differ
 * only in parameter order, and that order fixes the selector. invoke casts its argument to the
 * builder, sets the method, the URL and the form Content-Type header, appends the fields, and
 * stores the built Parameters as the body. The file-level opt-in is what lets the code assign
 * builder.body and builder.bodyType directly.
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

// Fills a form POST request for a filtered, paged list; selector picks the endpoint.
class FilteredListQuery : UnaryFunction<Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the filter-first one and 1 for the page-first one.
     */
    private val selector: Int
    private val client: ComicApi2
    private val page: Int
    private val filter: String?
    private val order: String?
    private val pageSize: Int

    /**
     * Chosen when the second and third arguments are strings; for example FilteredListQuery(api,
     * "x", null, 2, 20) gives selector 0.
     */
    constructor(client: ComicApi2, filter: String?, order: String?, page: Int, pageSize: Int) {
        selector = 0
        this.client = client
        this.filter = filter
        this.order = order
        this.page = page
        this.pageSize = pageSize
    }

    /**
     * Chosen when the second argument is an Int. Selector 1 sends filter as comicId and order as
     * order, instead of label and orderType.
     */
    constructor(client: ComicApi2, page: Int, filter: String?, order: String?, pageSize: Int) {
        selector = 1
        this.client = client
        this.page = page
        this.filter = filter
        this.order = order
        this.pageSize = pageSize
    }

    /**
     * A p1 that is not an HttpRequestBuilder throws ClassCastException. Otherwise the builder is
     * changed in place and NoResult is returned.
     */
    override fun invoke(p1: Any?): Any {
        val builder = p1 as RequestBuilder
        return when (selector) {
            0 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 9))
                // FormHeaderSetter 4 and 17 both fall in its 0..26 range, which appends the form
                // Content-Type header.
                RequestConfigurer.headers(builder, FormHeaderSetter(4))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                // A null filter or order drops that field, while page and pageSize are always sent
                // as decimal text. So ("x", null, 2, 20) appends label=x, page=2 and pageSize=20
                // in that order.
                if (filter != null) {
                    params.append("label", filter)
                }
                if (order != null) {
                    params.append("orderType", order)
                }
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                // Clearing bodyType after setting body leaves no type information attached to the
                // form body.
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
            else -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 25))
                RequestConfigurer.headers(builder, FormHeaderSetter(17))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                params.append("page", page.toString())
                if (filter != null) {
                    params.append("comicId", filter)
                }
                if (order != null) {
                    params.append("order", order)
                }
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
        }
    }
}
