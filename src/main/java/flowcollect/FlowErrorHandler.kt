package flowcollect

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The catch handler of app.ads.CoroutineTask kind 27's flow (kind 4); the constructor keeps the R8
 * suspend-lambda shape (arity, continuation, kind). The body it ran is not among the recovered
 * files, so a failure only ends the flow; nothing in the app starts kind 27 yet.
 */
class FlowErrorHandler(
    arity: Int,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = Unit
}
