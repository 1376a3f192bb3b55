// Stands in for an obfuscated Compose runtime internal (p1.a1_2, a.a(x)) that DelegatingLambda
// kind 23 calls; unidentified in the served Compose runtime; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package p1

class a1_2 {
    @JvmField val a: Lookup = Lookup()

    class Lookup {
        fun a(key: Any?): Any? = null
    }
}
