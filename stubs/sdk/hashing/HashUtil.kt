// Stand-in for an R8-outlined hash helper of compose-animation-core (no served class has it): the
// "(acc + value.hashCode()) * multiplier" step app.ads.SpeedSpec's hashCode uses.
package hashing

object HashUtil {
    @JvmStatic
    fun combineFloat(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
