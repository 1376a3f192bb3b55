// Stand-in for a Facebook SDK internal (R8 name cf.a_2: its error report data, which diagnostics/TaskDispatcher.kt names reportfiles.ErrorReport; c is its timestamp) (not served): only the members app/util/SortComparator.kt kind 1 and diagnostics/TaskDispatcher.kt kind 5 names in its SDK kinds;
// the app never runs this code.
package cf;

class a_2 {
    var filename: String? = null
    var timestamp: Long? = null
    var errorMessage: String? = null

    val c: Long?
        get() = timestamp
}
