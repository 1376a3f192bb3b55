/*
 * Turns screen events into view model work: branches 0–3 wrap a String in an ActionDispatcher,
 * each with its own code, branch 4 restarts the countdown timer, and the last branch is a state
 * reducer that lowers time by one. The timer branch and the reducer both work on the shared
 * viewModel, so the reducer sees whatever uiState holds when it runs.
 */
package app.forgotpassword

import app.login.dispatchAction
import app.startup.ActionDispatcher
import signin.PollingTask
import java.util.Timer

class ForgotPasswordEventHandler(val viewModel: PollingViewModel, val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val value = p1 as String
                viewModel.dispatchAction(ActionDispatcher(value, 20))
                return Unit
            }
            1 -> {
                val value = p1 as String
                viewModel.dispatchAction(ActionDispatcher(value, 19))
                return Unit
            }
            2 -> {
                val value = p1 as String
                viewModel.dispatchAction(ActionDispatcher(value, 21))
                return Unit
            }
            3 -> {
                val value = p1 as String
                viewModel.dispatchAction(ActionDispatcher(value, 22))
                return Unit
            }
            4 -> {
                // Restart the countdown timer, ticking once per second
                val existing = viewModel.pollTimer
                if (existing != null) {
                    existing.cancel()
                }
                // Any old timer is cancelled first so only one PollingTask keeps firing; the first
                // tick comes one second after scheduling, not at once.
                viewModel.dispatchAction(DebugSettingsHandler(1))
                val newTimer = Timer()
                viewModel.pollTimer = newTimer
                newTimer.schedule(PollingTask(viewModel, 2), 1000L, 1000L)
                return Unit
            }
            else -> {
                val state = p1 as ForgotPasswordState
                val current = viewModel.uiState.value as ForgotPasswordState?
                val newTime = current!!.time - 1
                return state.copy(time = newTime)
            }
        }
    }
}
