// Stands in for an unidentified navigation library internal (R8 name navigation.NavEntryHolder:
// a holder whose host keeps a list of entry callbacks) that the library kind "else" of
// app/reader/ReadingStateLambda.kt adds to; the app never runs it.
package navigation

import entry.NavEntryAction

class NavEntryHolder {
    @JvmField val holder = Host()

    class Host {
        @JvmField val entries = ArrayList<NavEntryAction>()
    }
}
