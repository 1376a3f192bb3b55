package app.splash2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The app's NavHostController, provided around the nav graph so any screen can navigate or go
 * back; reading it outside that provider fails.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("LocalNavController is not provided")
}
