package app.reward

import signin.WelfareCenterViewModel
import kotlin.coroutines.Continuation

/**
 * The reward of a task whose rewarded ad was watched (RewardAdCallback mode 0): reports the task
 * done on cartoon/task/report (task_id). The continuation and kind are those of the merged suspend
 * lambda it came from (kind 4 is this request).
 */
class TaskRewardRequest(
    private val viewModel: WelfareCenterViewModel,
    private val taskId: Int?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.api.fetchMarkerResult(taskId)
}
