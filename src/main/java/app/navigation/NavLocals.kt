package app.navigation

/**
 * The app's NavHostController local (app.splash2.LocalNavController) under the names the
 * detail screen and the shared composables read it by.
 */
val LocalNavController = app.splash2.LocalNavController

val LocalSplash = LocalNavController
