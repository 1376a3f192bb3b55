package app.log

import android.util.Log

/** The app's plain log line: message under tag. */
object Logger {
    fun log(message: String, tag: String) {
        Log.i(tag, message)
    }
}
