package googlepay

import app.bean.BasicBean

/** Loads the VIP page's announcement text into the state. */
class SuspendTask(private val viewModel: GooglePayUtil) {
    suspend fun run() {
        val result = LoadPayDataCoroutine(viewModel, 1).run() as? BasicBean<*>
        if (result?.isSuccess == true) {
            viewModel.updateState { it.copy(announcement = result.data as? String) }
        }
    }
}
