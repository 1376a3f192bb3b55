// Stand-in for navigation-compose's empty onDispose result of a merged lambda (no served artifact has it).
// Only app.ui4.DispatchLambda kind 14 names it; the app never runs that kind.
package navcompose

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposeResult : DisposableEffectResult {
    override fun dispose() {}
}
