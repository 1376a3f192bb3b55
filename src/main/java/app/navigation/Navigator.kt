package app.navigation

import androidx.navigation.NavController

/** Navigation as the merged lambdas call it (TaskDispatcher 11: the content-report route). */
object Navigator {
    /** Navigates [navController] to [route], a route of the app's nav graph with its arguments filled in. */
    @JvmStatic
    fun navigate(navController: NavController, route: String) = navController.navigateTo(route)
}
