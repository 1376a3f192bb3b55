// Stands in for compose-foundation's TextFieldCoreModifierNode.startCursorJob collectLatest block (the
// anonymous suspend lambda TextFieldCoreModifierNode$startCursorJob$1$2, which no code can name), built
// by app/comic/pipeline/StateCollector, a copy of that library job. Library code only: the app never
// runs it.
package app.comic.pipeline

import kotlin.coroutines.Continuation

class CollectStateAction(
    val node: Any?,
    val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}
