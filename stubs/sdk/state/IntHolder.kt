// Stands in for an unidentified library holder of an int (R8-obfuscated) that app/ui3/DefaultProvider.kt
// kind 9 builds anew on each call. The app never runs that kind.
package state

class IntHolder(@JvmField var value: Int)
