package app.util

import androidx.navigation.NavController

/**
 * Navigates to a route of the app's nav graph.
 */
fun NavController.navigateTo(route: String) {
    navigate(route)
}
