package app.splash2

import com.facebook.appevents.n

/** The app's named analytics events without parameters. */
object Analytics2 {
    /** Reports the event [name] to analytics. */
    @JvmStatic
    fun logEvent(name: String) {
        n.F(name, null)
    }
}
