/*
 * Supplies one shared no-argument function that returns false on every call.
 */
package app.lambda.constant

object AlwaysFalseFunction : () -> Boolean { override fun invoke(): Boolean = false }
