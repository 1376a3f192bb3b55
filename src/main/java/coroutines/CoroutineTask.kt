/*
 * Builds suspend blocks for a TaskRunner: one runs newTask over source and passes each value to
 * process, the other calls incrementValue. The Checked variants compare a local context with
 * EmptyCoroutineContext and run the same body inline when they match; otherwise the unchecked
 * block would run under withContext with that context.
 */
package coroutines

import flows.newTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

fun TaskRunner.startFlow(): suspend CoroutineScope.() -> Unit = {
    newTask(source) { value -> process(value) }
}

fun TaskRunner.startFlowChecked(): suspend CoroutineScope.() -> Unit = {
    val context = EmptyCoroutineContext
    // Runs in place when no context switch is needed.
    if (context == EmptyCoroutineContext) {
        newTask(source) { value -> process(value) }
    } else {
        withContext(context, startFlow())
    }
}

fun TaskRunner.notifyOwner(): suspend CoroutineScope.() -> Unit = {
    incrementValue()
}

fun TaskRunner.notifyOwnerChecked(): suspend CoroutineScope.() -> Unit = {
    val context = EmptyCoroutineContext
    // Runs in place when no context switch is needed.
    if (context == EmptyCoroutineContext) {
        incrementValue()
    } else {
        withContext(context, notifyOwner())
    }
}
