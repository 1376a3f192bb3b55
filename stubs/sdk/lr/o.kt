// Stands in for an obfuscated library class (lr.o: a list a and O(name, value)) that DelegatingLambda
// kind 6 calls; unidentified in the served libraries; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package lr

class o {
    @JvmField val a: List<Any?> = emptyList()

    fun O(name: String, value: kr.m_2) {}
}
