package app.ads

/**
 * The app's merged zero-argument lambdas under their R8 name. Kind 12 is the "placement still
 * allowed" branch that AdLoadCoroutine hands AdManager.dispatchAd (AdSourceAction, the other
 * branch, releases the placement's ads): the loaded ads stay as they are, so it only answers Unit.
 */
class LazyFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
