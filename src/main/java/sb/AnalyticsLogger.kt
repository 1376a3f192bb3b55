package sb

import android.os.Bundle
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase Analytics entry: the shared instance, and events logged from a map of
 * parameters.
 */
object AnalyticsLogger {

    val firebaseManager: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(ReadMangaMyApp.instance) }

    /** Logs [name] with the non-null values of [params], each as its text. */
    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            if (value != null) {
                bundle.putString(key, value.toString())
            }
        }
        firebaseManager.logEvent(name, bundle)
    }
}
