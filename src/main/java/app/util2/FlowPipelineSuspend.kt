package app.util2

import app.compose.ComposeSource
import app.data.ReactiveSource
import app.tasks2.ComposeTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import tq.t_2

class FlowPipelineSuspend(
    private val flag: Boolean,
    private val source: suspend (Any?) -> Unit,
    private val transform: suspend () -> Unit,
    private val onStart: suspend (Any?) -> Unit,
    private val onComplete: suspend (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val composeSource = ComposeSource(flag, source, transform, null)
        val reactiveSource = ReactiveSource(composeSource)
        val pipelineFlow = PipelineFlow(reactiveSource, 1)
        val composeSource2 = ComposeSource(source, onStart, null, flag)
        val composeTask = ComposeTask(pipelineFlow, composeSource2, 1)
        // source is also the error fallback, called after onComplete only when flag is true.
        val errorLoggingSuspend = ErrorLoggingSuspend(onComplete, source, flag)
        val flowTransform = t_2(composeTask, errorLoggingSuspend)
        // Suspends until the whole pipeline has finished emitting.
        flowTransform.collect()
    }
}
