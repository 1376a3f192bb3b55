package app.navigation

import androidx.navigation.NavController

/** Navigates to [route], a route of the app's nav graph with its arguments filled in. */
fun NavController.navigateTo(route: String) {
    navigate(route)
}
