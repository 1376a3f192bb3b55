package app.api

import core.NoResult
import functions.UnaryFunction
import helpers.BuilderAppender
import http.HttpMethod
import request.RequestBuilder

// Sets up a POST request without a body; selector picks the endpoint.
class SimplePostAction(
    private val client: ComicApi2,
    private val selector: Int
) : UnaryFunction {

    /**
     * Every branch sets only the method and the URL, with no headers and no body, unlike the form
     * posters. The builder is changed in place and NoResult.INSTANCE is returned.
     */
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as RequestBuilder
        return when (selector) {
            0 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                // The selector does not map to the URL argument in order. For example, selector 4
                // uses AdLoadable with 2, while selector 5 uses AdLoadable with 0.
                builder.url(ProtocolError(client, 11))
                NoResult.INSTANCE
            }
            1 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 24))
                NoResult.INSTANCE
            }
            2 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 26))
                NoResult.INSTANCE
            }
            3 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 27))
                NoResult.INSTANCE
            }
            4 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                // The target depends on both the URL class and its number. The same number 14
                // appears here with ProtocolError but with AdLoadable in PagedQuery selector 2.
                builder.url(AdLoadable(client, 2))
                NoResult.INSTANCE
            }
            5 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 0))
                NoResult.INSTANCE
            }
            6 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 3))
                NoResult.INSTANCE
            }
            7 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 28))
                NoResult.INSTANCE
            }
            8 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 6))
                NoResult.INSTANCE
            }
            9 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 19))
                NoResult.INSTANCE
            }
            10 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 5))
                NoResult.INSTANCE
            }
            11 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 1))
                NoResult.INSTANCE
            }
            12 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 4))
                NoResult.INSTANCE
            }
            13 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 16))
                NoResult.INSTANCE
            }
            14 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 3))
                NoResult.INSTANCE
            }
            15 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 11))
                NoResult.INSTANCE
            }
            16 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 12))
                NoResult.INSTANCE
            }
            17 -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 10))
                NoResult.INSTANCE
            }
            else -> {
                val defaultMethod = HttpMethod.DEFAULT
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                // This branch catches 18 and every other value, including negatives. An
                // out-of-range selector therefore posts to this target instead of failing.
                builder.url(ProtocolError(client, 14))
                NoResult.INSTANCE
            }
        }
    }
}
