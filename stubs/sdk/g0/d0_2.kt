// Stand-in for compose-foundation's private scroll lambda of ContentInViewNode.launchAnimation (R8-merged under
// this name; no served artifact exposes it). Only app.sync2.TransferCoroutine names it; the app never runs it.
package g0

import androidx.compose.foundation.gestures.BringIntoViewSpec
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

class d0_2(
    val animationState: Any?,
    val node: e0_2,
    val spec: BringIntoViewSpec,
    val value: Long,
    val job: Job,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
    }
}
