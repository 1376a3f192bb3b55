package app.main

import app.util2.NavigationHelper

/**
 * The handlers TabSelectSuspend gives NavigationHelper.collectWithFallback, in the merged
 * suspend-lambda form (arity, continuation, kind): kind 0 takes the fetched check-in result and
 * logs it, any other kind takes the failure and prints it, so the main page keeps running.
 */
class ErrorHandler(arity: Int, continuation: Any?, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> NavigationHelper.logInfo("check-in result $value", "MainVM")
            else -> (value as Throwable).printStackTrace()
        }
        return Unit
    }
}
