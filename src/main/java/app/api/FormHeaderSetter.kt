/*
 * Acts as one shared callable whose integer selector picks among unrelated one-argument actions.
 * Each caller must pass the argument type its selector expects, or the cast throws
 * ClassCastException.
 */
package app.api

import kotlin.collections.Map.Entry as KeyValue
import kotlin.Unit as NoResult
import kotlin.Function1 as UnaryFunction
import io.ktor.http.HeadersBuilder as HttpHeadersBuilder
import app.ui.compose.UiState2

// Selectors 0..26 set the form content type header; the rest are small helper functions.
class FormHeaderSetter(private val selector: Int) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            in 0..26 -> {
                (p1 as HttpHeadersBuilder).append("Content-Type", "application/x-www-form-urlencoded")
                NoResult
            }
            // Negative selectors and those above 28 fall to the CharSequence length branch; for
            // example, "abc" gives 3.
            27 -> ((p1 as KeyValue<*, *>).key as String).length
            28 -> (p1 as UiState2).copy(history = ArrayList())
            else -> (p1 as CharSequence).length
        }
    }
}
