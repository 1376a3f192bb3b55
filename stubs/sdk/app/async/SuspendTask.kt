// Stand-in for a compose-foundation suspend lambda class (kinds of merged gesture coroutines), private in the
// served artifact. app.ads2.launchRequest (kind 6, the second of its two UNDISPATCHED gesture coroutines) and
// app.ui.gesture.CoroutinePointerHandler (kind 1) name it; the app never runs it.
package app.async

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendTask(
    val scope: Any?,
    val target: Any?,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
    }
}
