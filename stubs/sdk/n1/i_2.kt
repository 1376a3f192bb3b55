// Stands in for an obfuscated library state (n1.i_2, e.g() a float) whose value DelegatingLambda
// kind 13 turns into a graphics-layer translation; unidentified in the served libraries; the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package n1

class i_2 {
    @JvmField val e: Value = Value()

    class Value {
        fun g(): Float = 0f
    }
}
