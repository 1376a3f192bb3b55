// Stand-in for kotlinx-coroutines' unnamed flow class behind Flow.onCompletion
// (FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1, which Kotlin can't name). Only the
// activity-compose copy app.ui3.ProgressCollector names it; the app never runs it.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (FlowCollector<T>, Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.onCompletion { action(this, it) }.collect(collector)
    }
}
