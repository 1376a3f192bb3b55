// Stand-in for navigation-compose's composable-navigator holder captured by a NavHost onDispose lambda (no served
// artifact has it). Only app.ui4.DispatchLambda kind 13 names it; the app never runs that kind.
package navcompose

class NavigatorHolder
