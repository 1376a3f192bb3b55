// Stand-in for a compose-foundation suspend lambda (the first of launchRequest's two UNDISPATCHED gesture
// coroutines), private in the served artifact. Only app.ads2.launchRequest names it; the app never runs it.
package app.ui4

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UiStateTask(
    val scope: PointerInputScope,
    val state: UiState,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
    }
}
