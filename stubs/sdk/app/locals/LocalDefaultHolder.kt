// Stand-in for an unidentified library singleton (the default of a compose composition local,
// whose lambda R8 merged into app.di.LazyProvider kind 17). The app never runs that kind.
package app.locals

class LocalDefaultHolder private constructor() {
    companion object {
        @JvmField
        val instance = LocalDefaultHolder()
    }
}
