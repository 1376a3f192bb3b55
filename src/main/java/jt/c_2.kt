package jt

import androidx.navigation.NavController
import app.navigation.navigateTo
import app.splash2.Analytics
import kotlinx.coroutines.GlobalScope

/**
 * The app's navigator: [a] sends a route on the "g_nav_event" event, which the screen host collects and
 * navigates to; [b] navigates the given controller at once.
 */
object c_2 {
    /** The navigator itself (callers read it before calling [a]). */
    @JvmField
    val a: c_2 = this

    /** Sends [route] on the navigation event. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun a(route: String) {
        Analytics.with("g_nav_event").post(GlobalScope, route)
    }

    /** Navigates [nav] to [route]. */
    @JvmStatic
    fun b(nav: NavController, route: String) {
        nav.navigateTo(route)
    }
}
