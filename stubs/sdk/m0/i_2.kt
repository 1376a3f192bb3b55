// Stand-in for compose-foundation's LazyListItemProviderImpl (R8 name m0.i_2), a private class of the served
// artifact: built from the list state, interval content, item scope and key index map. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package m0

class i_2(val state: Any?, val intervalContent: Any?, val itemScope: Any?, val keyIndexMap: Any?)
