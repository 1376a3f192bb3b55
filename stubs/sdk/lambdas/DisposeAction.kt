// Stand-in for a merged library onDispose lambda of the shrunk build (compose-foundation text field settings
// observer, interaction cleanup, navigation-compose NavHost). Only app.ui4.DispatchLambda's library kinds name it;
// the app never runs those kinds.
package lambdas

import androidx.compose.runtime.DisposableEffectResult

class DisposeAction(val kind: Int, val arg1: Any?, val arg2: Any?) : DisposableEffectResult {
    override fun dispose() {}
}
