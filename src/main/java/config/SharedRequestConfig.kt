package config

import io.ktor.http.HeadersBuilder

/**
 * Header block shared by two of ApiRequestAction's form posts: appends the form Content-Type
 * header, whichever id is given.
 */
class SharedRequestConfig(private val id: Int) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/x-www-form-urlencoded")
    }
}
