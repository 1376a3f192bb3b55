package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import routing.RouteTracker
import ui.AppUiState

/**
 * The DisposableEffect of one nav destination (NavDestinationContent): on enter it reports the
 * current route with its arguments, and its RouteDisposable reports leaving it. [kind] is the
 * destination's effect number; each maps to the RouteDisposable mode of the same route.
 */
class ErrorPayload(
    private val navigator: NavController,
    private val onAction: AppUiState,
    private val params: Map<String, Any?>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val route = navigator.currentBackStackEntry?.destination?.route
        if (route != null) {
            RouteTracker.onRouteEntered(route, params)
        }
        val mode = when (kind) {
            0 -> 3 // discover
            1 -> 17 // setting (RouteDisposable's default)
            2 -> 8 // debug
            3 -> 2 // forgot_password
            4 -> 4 // main
            5 -> 6 // library
            6 -> 13 // search
            7 -> 15 // feedback
            8 -> 5 // genres
            9 -> 14 // detail
            10 -> 1 // content_report
            11 -> 0 // reading
            12 -> 9 // splash
            13 -> 11 // web
            14 -> 16 // mine
            15 -> 7 // welfare_center
            16 -> 10 // recommend
            else -> 12 // google_pay
        }
        return RouteDisposable(navigator, mode)
    }
}
