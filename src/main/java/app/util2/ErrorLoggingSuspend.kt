/*
 * Handles an error caught by a flow: logs any non-null message verbosely, passes the message to
 * onError, then sends SemanticsConfiguration to fallback when notify is set.
 */
package app.util2

import kotlinx.coroutines.flow.FlowCollector

class ErrorLoggingSuspend(
    private val onError: suspend (String?) -> Unit,
    private val fallback: suspend (Any?) -> Unit,
    private val notify: Boolean
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val errorMsg = error.message
        if (errorMsg != null) {
            with(NavigationHelper) { errorMsg.logVerbose("ComicIslandCompose") }
        }
        // onError still runs when the message is null. Only the logging above is skipped.
        onError(error.message)
        if (notify) {
            fallback(SemanticsConfiguration)
        }
    }
}
