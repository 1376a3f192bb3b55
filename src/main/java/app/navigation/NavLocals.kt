package app.navigation

import app.splash2.SplashNavigation

/**
 * The app's NavHostController for the screens below the NavHost: SplashNavigation's local,
 * which splashNavGraph provides around the nav graph.
 */
val LocalNavController = SplashNavigation.defaultSaver

/** The shared composables read the nav controller under this name. */
val LocalSplash = LocalNavController
