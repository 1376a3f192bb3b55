// Stands in for an obfuscated lazy-layout owner (o0.y_2) of the older Compose foundation whose
// dispose effect DelegatingLambda kind 18 builds; foundation 1.12.1 has no such class; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package o0

class y_2 {
    /** Cleared by DisposeHandle kind 8. */
    @JvmField
    var d: Any? = null
}
