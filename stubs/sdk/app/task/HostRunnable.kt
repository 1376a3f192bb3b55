// Stands in for the Compose foundation runnable that finishes the text toolbar's action mode on the
// view's thread (AndroidTextContextMenuToolbarProvider's finish runnable), built by
// app/coroutine/SwitchContinuation.kt kind 11 as HostRunnable(host, 5); no served artifact names it.
// Library code only: the app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider

class HostRunnable(val host: Any?, val kind: Int) : Runnable {
    override fun run() {
        (host as AndroidTextContextMenuToolbarProvider).actionMode?.finish()
    }
}
