package actions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The flow body app.ads.CoroutineTask kind 27 builds its flow from, for [target] (kind 10: a
 * recent.RecentViewModel); the constructor keeps the R8 suspend-lambda shape (target, continuation,
 * kind). The body it ran is not among the recovered files, so the flow emits nothing yet; nothing
 * in the app starts kind 27 yet.
 */
class ActionTask(
    val target: Any?,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) = Unit
}
