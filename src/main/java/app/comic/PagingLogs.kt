package app.comic

import app.util2.NavigationHelper

/** NavigationHelper's verbose log (String.logVerbose) in the two-argument form. */
fun NavigationHelper.logVerbose(message: String, tag: String) {
    with(this) { message.logVerbose(tag) }
}

/** Verbose log line under the app's default tag. */
fun NavigationHelper.logApp(message: String) {
    with(this) { message.logVerbose() }
}
