// Stands in for an obfuscated library class (nq.k_2, a(index)) that DelegatingLambda kind 17 calls;
// unidentified in the served libraries; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package nq

class k_2 {
    fun a(index: Int): Any? = null
}
