// Stands in for an obfuscated Compose runtime internal (p1.f1_2, field b = its owner) that
// DelegatingLambda kind 24 compares; unidentified in the served Compose runtime; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package p1

class f1_2 {
    @JvmField var b: Any? = null
}
