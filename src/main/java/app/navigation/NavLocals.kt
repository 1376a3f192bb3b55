package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The app's NavHostController for the screens below the NavHost. The activity provides it
 * together with the nav graph.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("LocalNavController is not provided")
}

/** The shared composables read the nav controller under this name. */
val LocalSplash = LocalNavController
