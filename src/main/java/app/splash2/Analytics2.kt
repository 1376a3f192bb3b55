package app.splash2

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import app.navigation.navigateTo
import com.facebook.appevents.n

/** The app's named analytics events without parameters, and navigation for callers outside a screen. */
object Analytics2 {
    /**
     * Set by ForgotPasswordComposables kind 15 just before it opens a web page outside the app:
     * the app is left on purpose (the launch was requested).
     */
    @JvmField
    var launchRequested = false

    /** Reports the event [name] to analytics. */
    @JvmStatic
    fun logEvent(name: String) {
        n.F(name, null)
    }

    /**
     * The no-name event LambdaDispatcher kind 15 reports after its "success" toast (the feedback
     * sent); the event's own name was not recovered, so it reports "feedback_success".
     */
    @JvmStatic
    fun record() {
        logEvent("feedback_success")
    }

    /**
     * The no-name event DebugSettingsHandler kinds 0 and 10 report after the password-reset
     * "success" toast; the event's own name was not recovered, so it reports "reset_password_success".
     */
    @JvmStatic
    fun track() {
        logEvent("reset_password_success")
    }

    /** The nav controller of the app's NavHost (MainActivity.NavRoot), for callers outside a screen. */
    @JvmStatic
    var navController: NavController? = null

    /**
     * The form DefaultProvider kinds 18 and 20 call with a route ("splash" once the splash ad is ready
     * after a return from the background, "google_pay"): opens that screen, on the main thread.
     */
    @JvmStatic
    fun track(name: String) {
        Handler(Looper.getMainLooper()).post { navController?.navigateTo(name) }
    }

    /** Opens the screen of [route] (TabActionHandler's "search" and "mine" buttons). */
    @JvmStatic
    fun navigateTo(navController: NavController, route: String) {
        navController.navigateTo(route)
    }
}
