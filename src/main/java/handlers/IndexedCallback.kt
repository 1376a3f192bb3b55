package handlers

/**
 * The app's merged one-argument callbacks under their R8 name. Kind 6 is the error callback of the
 * recharge-list load that app.ads2.SuspendTask kind 9 starts: as in GooglePayUtil's own load of
 * the same list, the error text is dropped.
 */
class IndexedCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = Unit
}
