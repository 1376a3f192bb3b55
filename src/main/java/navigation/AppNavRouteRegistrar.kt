package navigation

/**
 * The app's route registrar, named in META-INF/services/navigation.NavRouteRegistrar so the nav
 * graph finds one.
 */
class AppNavRouteRegistrar : NavRouteRegistrar
