package routing

import android.util.Log
import app.http.EventParamsFiller

/**
 * Time spent on each screen route: a route's effect reports when it is entered (with its route
 * arguments) and RouteDisposable reports when it is left; leaving logs the route pattern with the
 * time since it was entered.
 */
object RouteTracker {
    private const val TAG = "RouteTracker"

    private val enteredAt = HashMap<String, Long>()

    @JvmStatic
    fun onRouteEntered(route: String, params: Map<String, Any?>) {
        synchronized(enteredAt) { enteredAt[route] = System.currentTimeMillis() }
        Log.i(TAG, "enter $route $params")
    }

    @JvmStatic
    fun onRouteDisposed(route: String) {
        val start = synchronized(enteredAt) { enteredAt.remove(route) } ?: return
        val event = LinkedHashMap<String, Any?>()
        EventParamsFiller(System.currentTimeMillis() - start, route, 0).invoke(event)
        Log.i(TAG, "leave $event")
    }
}
