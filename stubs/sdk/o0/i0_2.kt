// Stands in for an obfuscated lazy-layout owner (o0.i0_2) of the older Compose foundation whose
// dispose effect DelegatingLambda kind 19 builds; foundation 1.12.1 has no such class; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package o0

class i0_2 {
    /** Set by DisposeHandle kind 10. */
    @JvmField
    var f: Boolean = false
}
