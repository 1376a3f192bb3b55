package app.api

import core.KeyValue
import core.NoResult
import functions.UnaryFunction
import http.HttpHeadersBuilder
import app.ui.compose.UiState2

// Selectors 0..26 set the form content type header; the rest are small helper functions.
class FormHeaderSetter(private val selector: Int) : UnaryFunction {
    /**
     * Selectors 0..26 behave identically: each appends the same form content-type header.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            in 0..26 -> {
                (p1 as HttpHeadersBuilder).append("Content-Type", "application/x-www-form-urlencoded")
                NoResult.INSTANCE
            }
            27 -> ((p1 as KeyValue).key as String).length
            // Anything above 28 or below 0 expects a CharSequence and returns its length.
            28 -> UiState2.copyDefault(p1 as UiState2?, false, null, ArrayList(), null, false, 495)
            else -> (p1 as CharSequence).length
        }
    }
}
