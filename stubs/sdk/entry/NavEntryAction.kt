// Stands in for an unidentified navigation library internal (R8 name entry.NavEntryAction: an
// entry callback built from an enabled flag and a list) that the library kind "else" of
// app/reader/ReadingStateLambda.kt builds; the app never runs it.
package entry

import navigation.NavEntryHolder

class NavEntryAction(@JvmField val enabled: Boolean, @JvmField val items: List<*>, @JvmField val owner: NavEntryHolder)
