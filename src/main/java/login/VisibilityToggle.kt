package login

import androidx.compose.runtime.State
import app.forgotpassword.ForgotPasswordState
import app.forgotpassword.PollingViewModel

/**
 * The eye icon of a forgot-password field: index 1 shows/hides the new password, index 0 the
 * repeated one, flipping the flag the field last showed.
 */
class VisibilityToggle(
    private val viewModel: PollingViewModel,
    private val state: State<ForgotPasswordState>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (index == 1) {
            viewModel.dispatchAction { copy(password1Hide = !state.value.password1Hide) }
        } else {
            viewModel.dispatchAction { copy(password2Hide = !state.value.password2Hide) }
        }
    }
}
