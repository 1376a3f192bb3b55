// Stands in for an obfuscated library state (app.dialog.l_2: d and w(step, d)) that DelegatingLambda
// kind 7 calls; unidentified in the served libraries; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package app.dialog

class l_2 {
    @JvmField var d: Any? = null

    fun w(step: Int, value: Any?): Any? = null
}
