package app.comic.pipeline

import app.coroutine3.CredentialFlow
import androidx.compose.ui.input.pointer.PointerInputScope as RequestScope
import app.sync2.RepositoryAction
import app.sync2.ScrollController

/**
 * Job that runs one of several suspending steps of a [ScrollController]
 * for a [RequestScope].
 */
class RefreshJob(
    private val caseIndex: Int
    ,
    private val repository: ScrollController,
    private val request: RequestScope
) {
    /**
     * Executes the job.
     *
     * The case index picks which step runs.
     */
    suspend fun run() {
        // Only 2 and 3 pick dedicated steps; every other value, including 0, 1 and negatives,
        // falls through to handle.
        when (caseIndex) {
            2 -> { ScrollController.process(repository, request); return }
            3 -> { CredentialFlow.observe(request, null, null, RepositoryAction(repository, 0), 7); return }
            else -> { repository.handle(request); return }
        }
    }
}
