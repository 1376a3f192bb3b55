package navigation

/**
 * A registrar of the app's screen routes, looked up through ServiceLoader (the original build
 * generated one with KSP). The nav graph (cio f_2 kind 2) only checks that one is on the class
 * path and registers the routes itself.
 */
interface NavRouteRegistrar
