// Stands in for an unidentified library default object (R8-obfuscated) that app/ui3/DefaultProvider.kt
// kind 1 returns as a composition-local/lazy default. The app never runs that kind.
package scheduling

class IoScheduler private constructor() {
    companion object {
        @JvmField
        val instance = IoScheduler()
    }
}
