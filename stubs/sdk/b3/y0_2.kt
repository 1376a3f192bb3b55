// Stands in for an obfuscated Compose UI layout callback (b3.y0_2) whose b() DelegatingLambda kind 1
// calls for each entry of a MutableVector; unidentified in the served Compose; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package b3

interface y0_2 {
    fun b()
}
