package app.ui.util

import android.util.Log

/** Debug log line message under tag. */
fun logDebug(message: String, tag: String) {
    Log.d(tag, message)
}
