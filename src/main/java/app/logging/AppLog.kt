package app.logging

import android.util.Log

/**
 * Info log with a tag: the two-argument form the ad code calls (NavigationHelper has it only as
 * the member extension String.logInfo(tag)).
 */
object AppLog {
    @JvmStatic
    fun logInfo(message: String, tag: String) {
        Log.i(tag, message)
    }
}

fun logInfo(message: String, tag: String) = AppLog.logInfo(message, tag)
