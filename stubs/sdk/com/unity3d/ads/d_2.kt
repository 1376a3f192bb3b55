// Stands in for an obfuscated Compose foundation runnable (AndroidTextContextMenuToolbarProvider's
// start runnable: starts the floating action mode on the view's thread), built by
// app/coroutine/SwitchContinuation.kt kind 11 as d_2(host, callback, session, 20); no served artifact
// names it. Library code only: the app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.unity3d.ads

import android.view.ActionMode
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback

class d_2(val host: Any?, val callback: Any?, val session: Any?, val kind: Int) : Runnable {
    override fun run() {
        val provider = host as AndroidTextContextMenuToolbarProvider
        provider.actionMode = provider.view.startActionMode(
            FloatingTextActionModeCallback(callback as TextActionModeCallback), ActionMode.TYPE_FLOATING)
    }
}
