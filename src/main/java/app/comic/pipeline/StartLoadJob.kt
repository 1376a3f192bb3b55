package app.comic.pipeline

import app.client.SessionSuspendLambda
import app.layout.LayoutHelper

/**
 * Job that runs one of two suspending steps for a [TextFieldController].
 */
class StartLoadJob(
    private val caseIndex: Int
    ,
    private val owner: TextFieldController
) {
    /**
     * Executes the job.
     *
     * The case index picks which step runs.
     */
    suspend fun run() {
        // Index 0 starts the scroll controller; every other index, including negatives, runs the
        // session lambda through LayoutHelper.
        when (caseIndex) {
            0 -> owner.scrollController.start()
            else -> LayoutHelper.runWith(owner, SessionSuspendLambda(owner, null, 15))
        }
    }
}
