package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private val applicationScope: CoroutineScope = MainScope()

/** The scope of work that belongs to the whole app process rather than to a screen. */
fun appScope(): CoroutineScope = applicationScope

/** Launches [block] in [scope]; the function form of CoroutineScope.launch. */
fun launchTask(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(context, block = block)
