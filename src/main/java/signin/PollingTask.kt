package signin

import app.forgotpassword.ForgotPasswordEventHandler
import app.forgotpassword.ForgotPasswordState
import app.forgotpassword.PollingViewModel
import app.login.dispatchAction
import java.util.TimerTask

/**
 * The forgot-password countdown tick (kind 2), run every second by the timer
 * ForgotPasswordEventHandler kind 4 starts: one second less (the handler's last branch); at 0 the
 * timer stops, and "Send code" shows again.
 */
class PollingTask(private val viewModel: PollingViewModel, private val kind: Int) : TimerTask() {
    override fun run() {
        if ((viewModel.uiState.value as ForgotPasswordState).time <= 0) {
            viewModel.pollTimer.cancel()
            return
        }
        viewModel.dispatchAction(ForgotPasswordEventHandler(viewModel, -1))
    }
}
