/*
 * Configures an HttpRequestBuilder as a POST through one of nineteen branches, each pairing a URL
 * builder with a number, chosen by an integer given at construction. ProtocolError serves
 * selectors 0 to 3, 7, 14 and the fallback. AdLoadable serves 4 to 6, 8 to 13 and 15 to 17.
 * Because nothing touches body or bodyType, this file needs no opt-in, and any Content-Type or
 * payload is left to the caller.
 */
package app.api

import kotlin.Unit as NoResult
import kotlin.Function1 as UnaryFunction
import helpers.BuilderAppender
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import app.api.UrlPathBuilder as ProtocolError
import app.api.UrlPathBuilder2 as AdLoadable

// Sets up a POST request without a body; selector picks the endpoint.
class SimplePostAction(
    target: ComicApi2,
    variant: Int
) : UnaryFunction<Any?, Any?> {
    /**
     * Passed unchanged to whichever URL builder the branch picks.
     */
    private val client = target
    /**
     * Any Int is accepted; only 0 to 17 have their own branch.
     */
    private val selector = variant

    /**
     * Every branch sets only the method and the URL, with no headers and no body, unlike the form
     * posters. The builder is changed in place and NoResult is returned.
     */
    override fun invoke(p1: Any?): Any? {
        // The cast comes before the when, so a wrong argument type throws ClassCastException for
        // every selector.
        val builder = p1 as RequestBuilder
        return when (selector) {
            // A number only identifies a URL together with its builder class:
            // ProtocolError(client, 14) in the fallback and AdLoadable(client, 14) in PagedQuery
            // are different constructions.
            0 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 11))
                NoResult
            }
            1 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 24))
                NoResult
            }
            2 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 26))
                NoResult
            }
            3 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 27))
                NoResult
            }
            // From here AdLoadable is used for selectors 4 to 6, with numbers 2, 0 and 3, which do
            // not follow the selector order.
            4 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 2))
                NoResult
            }
            5 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 0))
                NoResult
            }
            6 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 3))
                NoResult
            }
            // Selector 7 returns to ProtocolError before 8 to 13 go back to AdLoadable, so check
            // the builder class, not just the number, when adding or reordering branches.
            7 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 28))
                NoResult
            }
            8 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 6))
                NoResult
            }
            9 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 19))
                NoResult
            }
            10 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 5))
                NoResult
            }
            11 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 1))
                NoResult
            }
            12 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 4))
                NoResult
            }
            13 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 16))
                NoResult
            }
            // Selector 14 is the only one above 7 that uses ProtocolError, with number 3.
            14 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 3))
                NoResult
            }
            15 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 11))
                NoResult
            }
            16 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 12))
                NoResult
            }
            17 -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(AdLoadable(client, 10))
                NoResult
            }
            else -> {
                val defaultMethod = HttpMethod.Post
                builder.method = BuilderAppender.methodOf("POST", builder, "<set-?>")
                builder.url(ProtocolError(client, 14))
                NoResult
            }
        }
    }
}
