// Stands in for an unidentified library default value (R8-obfuscated) that app/ui3/DefaultProvider.kt
// kind 3 returns. The app never runs that kind.
package ui

class DensityTracker private constructor() {
    companion object {
        @JvmField
        val initial = DensityTracker()
    }
}
