/*
 * A Flow whose collect depends on type. Types 0 and 1 wrap the source in a MultiFlowCollector of
 * type 0 or 2. Any other type combines the source with a StateFlow through a transform.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class MultiFlow(
    private val type: Int,
    private val flow: Flow<*>,
    private val param1: Any?,
    private val param2: Any?,
) : Flow<Any?> {

    /**
     * Builds type 2, storing the StateFlow in param1 and the transform in param2.
     */
    constructor(flow: Flow<*>, other: StateFlow<*>, transform: suspend (Any?, Any?) -> Any?) :
        this(2, flow, other, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            // Maps each preferences snapshot to a string value
            0 -> flow.collect(MultiFlowCollector(0, collector, param1, param2))

            // Maps each invalidation to a fresh query result
            1 -> flow.collect(MultiFlowCollector(2, collector, param1, param2))

            else -> {
                val transform = param2 as suspend (Any?, Any?) -> Any?
                combine(flow, param1 as StateFlow<*>, transform).collect(collector)
            }
        }
    }
}
