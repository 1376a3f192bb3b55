// Stand-in for compose-runtime's SideEffect and DisposableEffect in the lowered form R8 left them (an invented
// facade runtime.Effects taking the composer): records the side effect, and remembers the disposable effect
// under its key. Named by app.ads.AnimationVectors only; the app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object Effects {
    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) {
        composer.recordSideEffect(effect)
    }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
    }
}
