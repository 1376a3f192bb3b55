package app.json

import http.ApplicationContentTypes
import http.ContentType
import http.ContentTypeMatcher

object JsonContentTypeMatcher : ContentTypeMatcher {
    override fun isJsonContentType(contentType: ContentType): Boolean {
        if (contentType.match(ApplicationContentTypes.Json)) {
            return true
        }

        // Parameters are stripped first so a trailing charset or similar cannot hide the +json
        // suffix.
        val contentTypeString =
            if (contentType.parameters.isNotEmpty()) ContentType(contentType.type, contentType.subtype, listOf()).toString()
            else contentType.toString()

        return contentTypeString.startsWith("application/", ignoreCase = true) &&
            contentTypeString.endsWith("+json", ignoreCase = true)
    }
}
