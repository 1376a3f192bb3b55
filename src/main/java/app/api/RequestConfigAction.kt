package app.api

import io.ktor.http.HeadersBuilder

/**
 * Header block of the single-field form posts (ApiRequestAction): every id appends the same form
 * Content-Type header. The id only tells the call sites apart.
 */
class RequestConfigAction(private val id: Int) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/x-www-form-urlencoded")
    }
}
