package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request pipeline's map step: every value of [source] goes through [MappingFlowCollector]
 * with [mode] (0 and 1 unwrap the server's BasicBean and end the flow on an error code).
 */
class PipelineFlow(private val source: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingFlowCollector(collector, mode))
    }
}

/** The same step under the name collectWithFallback uses. */
typealias ReactiveFlow = PipelineFlow
