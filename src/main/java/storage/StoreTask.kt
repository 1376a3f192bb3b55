package storage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block app.ads.CoroutineTask kind 23 launches in its scope with the task's [count]; the
 * constructor keeps the R8 suspend-lambda shape (captured value, continuation). The body it ran is
 * not among the recovered files, so it does nothing yet; nothing in the app starts kind 23 yet.
 */
class StoreTask(
    val count: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
