// Stand-in for navigation's merged builder lambdas (anim {}, popUpTo {}, the findStartDestination step) of the
// shrunk build. Only app.ui4.DispatchLambda kind 9 names it; the app never runs that kind.
package navlambdas

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class NavConfigLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> (value as? NavGraph)?.let { it.findNode(it.startDestinationId) as NavDestination? }
        else -> Unit
    }
}
