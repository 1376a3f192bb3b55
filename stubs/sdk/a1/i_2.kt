// Stands in for the obfuscated merged onDispose result (a1.i_2(owner, kind)) of the older Compose
// foundation's lazy layout that DelegatingLambda kinds 18 and 19 return; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package a1

import androidx.compose.runtime.DisposableEffectResult

class i_2(@JvmField val owner: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
