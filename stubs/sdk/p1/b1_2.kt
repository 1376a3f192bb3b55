// Stands in for an obfuscated Compose runtime internal (p1.b1_2, field e) that DelegatingLambda
// kinds 23 and 24 read; unidentified in the served Compose runtime; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package p1

class b1_2 {
    @JvmField var e: Any? = null
}
