/*
 * Runs one of two account requests on the view model's API, chosen by index, then clears stored
 * user info if the response reports success and resets the loading flag.
 */
package app.mine

import app.api.ComicApi2 as ComicApiImpl

class MineActionCoroutine(
    private val switchIndex: Int,
    private val viewModel: MineViewModel
) {
    suspend operator fun invoke(): Any? {
        val api = viewModel.api as ComicApiImpl
        return when (switchIndex) {
            0 -> {
                // The semicolon ends the if, so loading resets after any returned response; a
                // thrown exception skips both steps.
                api.fetchPing().also { if (it.isSuccess) viewModel.userInfoManager.clearUserInfo(); viewModel.dispatchAction { copy(loading = false) } }
            }

            else -> {
                api.fetchAdStatus().also { if (it.isSuccess) viewModel.userInfoManager.clearUserInfo(); viewModel.dispatchAction { copy(loading = false) } }
            }
        }
    }
}
