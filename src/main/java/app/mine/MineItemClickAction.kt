/*
 * Handles a click on a settings row by branching on its title: it navigates to the forgot-password
 * route, opens the delete-account dialog, or starts logging out.
 */
package app.mine

import androidx.compose.runtime.MutableState
import app.action.ActionData
import app.dispatch2.LambdaDispatcher
import app.ext.launchWithErrorHandler
import app.navigation.navigateTo
import androidx.navigation.NavController as i_2

class MineItemClickAction(
    private val item: ActionData,
    private val viewModel: MineViewModel,
    private val showDialog: MutableState<Boolean>,
    private val navigator: i_2
) : () -> Unit {
    override fun invoke() {
        // Titles must match the strings built in MineScreen exactly; any other title does nothing.
        when (item.title) {
            "Forgot Password" -> {
                navigator.navigateTo("forgot_password")
            }
            "Delete Account" -> {
                showDialog.value = true
            }
            "Log out" -> {
                viewModel.dispatchAction(LambdaDispatcher(20) as ToggleState.() -> ToggleState)
                // Runs MineActionCoroutine with index 1, which calls fetchAdStatus; failures go to
                // MineErrorHandler rather than through the coroutine's loading reset.
                viewModel.launchWithErrorHandler(
                    mAction = { MineActionCoroutine(1, viewModel)() },
                    onError = MineErrorHandler(viewModel, 0)
                )
            }
        }
    }
}
