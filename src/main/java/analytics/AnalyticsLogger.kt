package analytics

import android.os.Bundle

/** Logs a Firebase Analytics event whose parameters are already in a bundle. */
object AnalyticsLogger {
    fun logEvent(params: Bundle, name: String) {
        sb.AnalyticsLogger.firebaseManager.logEvent(name, params)
    }
}
