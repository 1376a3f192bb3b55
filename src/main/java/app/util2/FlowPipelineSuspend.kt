package app.util2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow as ReactiveSource
import kotlinx.coroutines.flow.onEach

class FlowPipelineSuspend(
    private val flag: Boolean,
    private val source: suspend (Any?) -> Unit,
    private val transform: suspend () -> Any?,
    private val onStart: suspend (Any?) -> Unit,
    private val onComplete: suspend (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form loadData builds: its callbacks as the suspend lambdas Java and Kotlin callers pass
     * (loadApi takes no argument, the three others one), and no continuation yet.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        flag: Boolean,
        source: Function2<*, *, *>,
        transform: Function1<*, *>,
        onStart: Function2<*, *, *>,
        onComplete: Function2<*, *, *>,
        continuation: Continuation<*>?
    ) : this(
        flag,
        source as suspend (Any?) -> Unit,
        transform as suspend () -> Any?,
        onStart as suspend (Any?) -> Unit,
        onComplete as suspend (String?) -> Unit
    )

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The page is marked loading before the request, when flag is set.
        val composeSource: suspend FlowCollector<Any?>.() -> Unit = { if (flag) source(InitialState(true)); emit(transform()) }
        val reactiveSource = ReactiveSource(composeSource)
        val pipelineFlow = PipelineFlow(reactiveSource, 1)
        // Loading ends before the data is handed to onStart.
        val composeSource2: suspend (Any?) -> Unit = { if (flag) source(InitialState(false)); onStart(it) }
        val composeTask = pipelineFlow.onEach(composeSource2)
        // source is also the error fallback, called after onComplete only when flag is true.
        val errorLoggingSuspend = ErrorLoggingSuspend(onComplete, source, flag)
        val flowTransform = composeTask.catch(errorLoggingSuspend)
        // Suspends until the whole pipeline has finished emitting.
        flowTransform.collect()
    }
}
