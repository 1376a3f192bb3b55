package logging

import android.util.Log

/**
 * The app's own log line (paging requests and the like), under the tag "ReadManga".
 */
fun logApp(message: String) {
    Log.d("ReadManga", message)
}

/**
 * A verbose log line under the caller's tag.
 */
fun logVerbose(message: String, tag: String) {
    Log.v(tag, message)
}

/**
 * The same log calls for callers that name them through an object.
 */
object AppLog {
    fun logApp(message: String) = logging.logApp(message)

    fun logVerbose(message: String, tag: String) = logging.logVerbose(message, tag)
}
