// Stands in for an obfuscated Compose library lambda (the DisposableEffectResult made for an
// EffectOwner, built by app/ads/MultiCaseLambda.kt kind 1) that no served artifact names. Library
// code only: the app never runs it.
package effects

import androidx.compose.runtime.DisposableEffectResult

class EffectDisposer(val owner: EffectOwner, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
