package flags

/** Navigation requested for later: pendingHome sends the app home when the web page closes. */
object NavigationFlags {
    @JvmField
    var pendingHome: Boolean = false
}
