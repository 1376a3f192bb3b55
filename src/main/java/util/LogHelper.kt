package util

import app.util2.LogLevel
import app.util2.NavigationHelper

/** Logging helpers of the app's start-up code (analytics and messaging set-up). */
object LogHelper {
    /** Logs [message] followed by [throwable] at error level under [tag], like the app's other logs. */
    @JvmStatic
    fun logException(throwable: Throwable?, message: String, tag: String) {
        NavigationHelper.logByLevel(LogLevel.E, tag, message + throwable)
    }
}
