package signin

import app.api.ComicApi2

/**
 * Suspend lambda that sends the daily sign-in (cartoon/sign_in, sign_in_id) for the given id.
 *
 * @param viewModel The [WelfareCenterViewModel] whose api is used.
 * @param taskId The task ID to fetch.
 */
class FetchTaskSuspend(private val viewModel: WelfareCenterViewModel, private val taskId: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The api must be a ComicApi2, otherwise this cast throws ClassCastException.
        var result = (viewModel.api as ComicApi2).fetchIdResult(taskId)
        return result
    }
}
