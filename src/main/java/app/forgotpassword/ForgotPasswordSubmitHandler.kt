/*
 * Validates the forgot-password form before each request. Index 0 sends the code and needs only a
 * non-empty email. Any other index handles the later submit, checking email and code on step 0 or
 * the two passwords on other steps. Checks run in order and stop at the first failure, so only one
 * toast appears per tap.
 */
package app.forgotpassword

import app.actions.VerifyCodeAction
import app.login.dispatchAction
import app.login.isValidEmail
import toast.ToastHelper
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R

class ForgotPasswordSubmitHandler(val viewModel: PollingViewModel, val index: Int) : () -> Unit {
    override fun invoke() {
        val state = viewModel.uiState.value as ForgotPasswordState
        if (index != 0) {
            // Example on step 0: an email that passes isValidEmail with an empty code shows
            // input_code_hint and dispatches nothing.
            if (state.step == 0) {
                if (state.email.isEmpty()) {
                    ToastHelper.showToast(R.string.input_email_hint)
                } else if (!isValidEmail(state.email)) {
                    ToastHelper.showMessage("Invalid email format. Please enter a valid address like example@domain.com")
                } else if (state.code.isEmpty()) {
                    ToastHelper.showToast(R.string.input_code_hint)
                } else {
                    viewModel.dispatchAction(VerifyCodeAction(29))
                }
            } else if (state.password1.isEmpty()) {
                ToastHelper.showToast(R.string.input_password_hint)
            } else if (state.password2.isEmpty()) {
                ToastHelper.showToast(R.string.input_password_hint)
            } else if (state.password1 != state.password2) {
                ToastHelper.showToast(R.string.submit_tip2)
            } else {
                NavigationHelper.runRequest(viewModel, UserInfoSyncLambda(viewModel, null, 1), null, DebugSettingsHandler(0), 6)
            }
        } else if (state.email.isEmpty()) {
            ToastHelper.showToast(R.string.input_email_hint)
        } else {
            // ForgotPasswordEventHandler index 4 is passed to the request so it can restart the
            // countdown timer; the password submit above passes DebugSettingsHandler(0) in that
            // place instead.
            NavigationHelper.runRequest(viewModel, UserInfoSyncLambda(viewModel, null, 0), null, ForgotPasswordEventHandler(viewModel, 4), 6)
        }
    }
}
