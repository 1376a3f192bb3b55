/*
 * Packs several unrelated one-argument actions into one class, and the selector set by the
 * constructor decides how invoke reads the stored values. Selectors 0 to 3 treat client as a
 * ComicApi2 and payload as an optional string. They fill an HttpRequestBuilder with a form POST
 * carrying page, pageSize and that string, under a field name tied to the selector. Selector 4
 * treats client and payload as Placeables and the argument as a PlacementScope, and reuses page
 * and pageSize as vertical offsets. Because client and payload are typed Any?, a mismatch between
 * constructor and selector only shows up as a cast failure inside invoke.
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
import androidx.compose.ui.layout.Placeable as CloseableSession
import androidx.compose.ui.layout.Placeable.PlacementScope as SessionWriter
import app.api.UrlPathBuilder2 as AdLoadable

// Fills a form POST request for a paged endpoint chosen by selector; selector 4 writes two sessions instead.
class PagedQuery : UnaryFunction<Any?, Any?> {
    /**
     * Taken directly from the caller in the first constructor, so it may be any Int. Values
     * outside 0..3 there reach the else branch and are read as Placeables.
     */
    private val selector: Int
    /**
     * Holds a ComicApi2 for selectors 0 to 3, or the first Placeable for selector 4, hence the
     * Any? type.
     */
    private val client: Any?
    private val payload: Any?
    private val page: Int
    /**
     * A page size for the request branches, but the y offset of the second Placeable for selector
     * 4.
     */
    private val pageSize: Int

    /**
     * The caller picks the selector; for example, variant 1 with id "new" sends order=new.
     */
    constructor(target: ComicApi2, id: String?, page: Int, size: Int, variant: Int) {
        this.selector = variant
        this.client = target
        this.payload = id
        this.page = page
        this.pageSize = size
    }

    /**
     * Told apart from the first constructor by argument count, and always yields selector 3, where
     * sortId is sent as key after page and pageSize.
     */
    constructor(target: ComicApi2, page: Int, size: Int, sortId: String?) {
        selector = 3
        this.client = target
        this.page = page
        this.pageSize = size
        this.payload = sortId
    }

    /**
     * Either Placeable may be null, and a null one is skipped when invoked.
     */
    constructor(first: CloseableSession?, page: Int, second: CloseableSession?, pageSize: Int) {
        selector = 4
        this.client = first
        this.page = page
        this.payload = second
        this.pageSize = pageSize
    }

    override fun invoke(p1: Any?): Any {
        // Each branch casts p1 itself, rather than once before the when, because selector 4
        // expects a PlacementScope instead of a request builder.
        return when (selector) {
            // Sends columnId first when present, then page and pageSize.
            0 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(api, 6))
                RequestConfigurer.headers(builder, FormHeaderSetter(1))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                if (key != null) {
                    params.append("columnId", key)
                }
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
            1 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(api, 12))
                RequestConfigurer.headers(builder, FormHeaderSetter(6))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                if (key != null) {
                    params.append("order", key)
                }
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
            // Same fields as selector 1, but the URL is built with AdLoadable rather than
            // ProtocolError.
            2 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(api, 14))
                RequestConfigurer.headers(builder, FormHeaderSetter(23))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                if (key != null) {
                    params.append("order", key)
                }
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
            // Field order differs here: page and pageSize come before the optional key.
            3 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(api, 5))
                RequestConfigurer.headers(builder, FormHeaderSetter(0))
                val defaultParams = ParamDefaults.Empty
                val params = QueryParamsBuilder(1)
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                if (key != null) {
                    params.append("key", key)
                }
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.bodyType = null
                NoResult
            }
            else -> {
                // Example: PagedQuery(a, 10, b, 40) places a at x 0, y 10 and b at x 0, y 40.
                // placeRelative mirrors x under a right-to-left layout direction.
                val first = client as CloseableSession?
                val second = payload as CloseableSession?
                val writer = p1 as SessionWriter?
                if (first != null) {
                    // writer!! throws NullPointerException only when a non-null Placeable meets a
                    // null scope. With both Placeables null, a null scope is never touched.
                    with(writer!!) { first.placeRelative(0, page) }
                }
                if (second != null) {
                    with(writer!!) { second.placeRelative(0, pageSize) }
                }
                // Returns NoResult. All effects are on the sessions and the writer.
                NoResult
            }
        }
    }
}
