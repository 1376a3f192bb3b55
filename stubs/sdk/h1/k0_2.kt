// Stand-in for Compose foundation's text-selection magnifier file class (SelectionMagnifierKt) and
// its synthetic delegated-property table `$$delegatedProperties`, which no served artifact exposes:
// PageStateLambda kind 3 (the magnifier's `{ targetValue }` read) touches it before reading the
// state. The app never runs that library kind.
package h1

object k0_2 {
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)
}
