/*
 * Decides whether a content type counts as JSON: plain application/json matches, and so does any
 * application type whose subtype ends in +json.
 */
package app.json

import io.ktor.http.ContentType.Application as ApplicationContentTypes
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

object JsonContentTypeMatcher : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean {
        if (contentType.match(ApplicationContentTypes.Json)) {
            return true
        }

        // Parameters are dropped first, so "application/problem+json; charset=utf-8" is tested as
        // "application/problem+json" and passes the suffix check.
        val contentTypeString =
            if (contentType.parameters.isNotEmpty()) ContentType(contentType.contentType, contentType.contentSubtype, listOf()).toString()
            else contentType.toString()

        return contentTypeString.startsWith("application/", ignoreCase = true) &&
            contentTypeString.endsWith("+json", ignoreCase = true)
    }
}
