package request

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.client.request.headers as applyHeaders

/**
 * Runs a header block on a request builder (ktor's `headers { }`), for request classes whose
 * header setters are plain functions of the headers builder.
 */
object RequestConfigurer {

    @JvmStatic
    fun headers(builder: HttpMessageBuilder, block: (HeadersBuilder) -> Any?): HeadersBuilder =
        builder.applyHeaders { block(this) }

    @JvmStatic
    fun configure(builder: HttpMessageBuilder, block: (HeadersBuilder) -> Any?): HeadersBuilder =
        headers(builder, block)
}
