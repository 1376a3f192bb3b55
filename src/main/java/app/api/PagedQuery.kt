package app.api

import core.NoResult
import functions.UnaryFunction
import helpers.BuilderAppender
import http.HttpMethod
import http.ParamDefaults
import http.QueryParamsBuilder
import request.RequestBuilder
import request.RequestConfigurer
import session.CloseableSession
import session.SessionWriter

// Fills a form POST request for a paged endpoint chosen by selector; selector 4 writes two sessions instead.
class PagedQuery : UnaryFunction {
    /**
     * Selector decides the branch in invoke. Values 0..3 build a request from a ComicApi2 and a
     * String payload. Any other value takes the session branch.
     */
    private val selector: Int
    /**
     * Typed Any? because the third constructor stores CloseableSession values here and in payload.
     * The casts in invoke hold only if selector matches the constructor that was used.
     */
    private val client: Any?
    private val payload: Any?
    private val page: Int
    private val pageSize: Int

    /**
     * A selector outside 0..3 reaches the session branch, whose casts expect values from the third
     * constructor.
     */
    constructor(client: ComicApi2, payload: String?, page: Int, pageSize: Int, selector: Int) {
        this.selector = selector
        this.client = client
        this.payload = payload
        this.page = page
        this.pageSize = pageSize
    }

    constructor(client: ComicApi2, page: Int, pageSize: Int, payload: String?) {
        // Fixed to 3, the branch that appends key after page and pageSize rather than before them.
        selector = 3
        this.client = client
        this.page = page
        this.pageSize = pageSize
        this.payload = payload
    }

    /**
     * In this form, page and pageSize are the numbers written with the first and second session.
     * Either session may be null.
     */
    constructor(first: CloseableSession?, page: Int, second: CloseableSession?, pageSize: Int) {
        selector = 4
        this.client = first
        this.page = page
        this.payload = second
        this.pageSize = pageSize
    }

    override fun invoke(p1: Any?): Any {
        return when (selector) {
            0 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(api, 6))
                RequestConfigurer.headers(builder, FormHeaderSetter(1))
                val defaultParams = ParamDefaults.EMPTY
                val params = QueryParamsBuilder(1)
                // A null key leaves the field out entirely rather than sending it empty.
                if (key != null) {
                    params.append("columnId", key)
                }
                // Sent as decimal text with no range check. For example, page 2 and pageSize 20
                // become "2" and "20", and 0 or negative values pass through unchanged.
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.setBodyType(null)
                NoResult.INSTANCE
            }
            1 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(api, 12))
                RequestConfigurer.headers(builder, FormHeaderSetter(6))
                val defaultParams = ParamDefaults.EMPTY
                val params = QueryParamsBuilder(1)
                if (key != null) {
                    params.append("order", key)
                }
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.setBodyType(null)
                NoResult.INSTANCE
            }
            2 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(api, 14))
                RequestConfigurer.headers(builder, FormHeaderSetter(23))
                val defaultParams = ParamDefaults.EMPTY
                val params = QueryParamsBuilder(1)
                if (key != null) {
                    params.append("order", key)
                }
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.setBodyType(null)
                NoResult.INSTANCE
            }
            3 -> {
                val api = client as ComicApi2
                val key = payload as String?
                val builder = p1 as RequestBuilder
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(api, 5))
                RequestConfigurer.headers(builder, FormHeaderSetter(0))
                val defaultParams = ParamDefaults.EMPTY
                val params = QueryParamsBuilder(1)
                // Unlike selectors 0..2, the optional field here is appended after the paging
                // fields.
                params.append("page", page.toString())
                params.append("pageSize", pageSize.toString())
                if (key != null) {
                    params.append("key", key)
                }
                builder.body = BuilderAppender.formBody(params.build(), "<set-?>")
                builder.setBodyType(null)
                NoResult.INSTANCE
            }
            else -> {
                val first = client as CloseableSession?
                val second = payload as CloseableSession?
                val writer = p1 as SessionWriter?
                if (first != null) {
                    // Each session is written only if non-null, so if both are null nothing is
                    // written. The writer is passed on even when null.
                    SessionWriter.write(0, first, page, writer)
                }
                if (second != null) {
                    SessionWriter.write(0, second, pageSize, writer)
                }
                // Returns NoResult.INSTANCE. All effects are on the sessions and the writer.
                NoResult.INSTANCE
            }
        }
    }
}
