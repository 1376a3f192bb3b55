// Stands in for an unidentified library suspend helper (named newTask in the recovered code) that
// coroutines/CoroutineTask.kt calls with a source flow and a per-value block; no served artifact has
// it. The app never runs it.
package flows

suspend fun newTask(source: kotlinx.coroutines.flow.Flow<Any?>, block: suspend (Any?) -> Unit) {
    source.collect { block(it) }
}
