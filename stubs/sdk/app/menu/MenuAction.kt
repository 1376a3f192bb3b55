// Stands in for the two Compose foundation lambdas AndroidTextContextMenuToolbarProvider hands its
// action mode callback (kind 1: the menu data, kind 2: the content bounds), built by
// app/coroutine/SwitchContinuation.kt kind 11; no served artifact names them. Library code only: the
// app never runs it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.menu

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

class MenuAction<T>(val host: Any?, val request: Any?, val kind: Int) : () -> T {
    override fun invoke(): T {
        val provider = host as AndroidTextContextMenuToolbarProvider
        val data = request as TextContextMenuDataProvider
        return (if (kind == 1) provider.observeAndGetData(data) else provider.observeAndGetBounds(data)) as T
    }
}
