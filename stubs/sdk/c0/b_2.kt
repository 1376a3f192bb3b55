// Stand-in for compose-foundation's private launched lambda of the clickable press handling (emits the press
// after the tap timeout; R8-merged under this name, no served artifact exposes it). Only
// app.sync2.TransferCoroutine names it; the app never runs it.
package c0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class b_2(
    val owner: Any?,
    val value: Long,
    val interactionSource: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
