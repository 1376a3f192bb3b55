/*
 * Turns one click on the login sheet into work, picked by actionIndex each time it is invoked.
 * Indices 0 and 2 dispatch bc_2 with true or false, indices 1 and 3 start requests through
 * NavigationHelper.launchRequest with a LoginResultCallback to receive the result, and any other
 * index logs an event and resets. Submit checks the fields in a fixed order and stops at the first
 * failure with a toast, so at most one message shows and no request starts.
 */
package app.login

import androidx.compose.material3.bc_2
import androidx.lifecycle.viewModelScope
import com.welbeno.en.flutter.comic_en.R
import kotlinx.coroutines.launch
import app.splash2.Analytics2.logEvent
import toast.ToastHelper.showToast
import app.util2.NavigationHelper

/**
 * Click actions for the login bottom sheet.
 *
 * @param viewModel The LoginViewModel
 * @param actionIndex Index of the click action to execute
 */
class LoginClickAction(
    val viewModel: LoginViewModel,
    val actionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            0 -> viewModel.dispatchAction(bc_2(true, 10))
            // Google login: the signed-in user goes to callback 5 (no toast), as the other logins do.
            1 -> NavigationHelper.launchRequest(viewModel, { viewModel.api.checkVerifyCode() }, onSubscribed = LoginResultCallback(viewModel, 5))
            2 -> viewModel.dispatchAction(bc_2(false, 10))
            3 -> { // Submit
                // The mode flag is read at click time: login needs only a non-empty email and
                // password, while register also checks email format, password match and terms.
                if (viewModel.uiState.value.isLoginSelected) {
                    // Login flow
                    if (viewModel.uiState.value.email.isEmpty()) {
                        showToast(R.string.email_hilt)
                        return
                    }
                    if (viewModel.uiState.value.password.isEmpty()) {
                        showToast(R.string.input_password_hint)
                        return
                    }
                    // The lambda reads uiState.value again when the request runs, so it sends the
                    // fields as they are then; the result goes to index 4, which toasts, stores a
                    // non-null user and resets.
                    NavigationHelper.launchRequest(
                        viewModel = viewModel,
                        request = {
                            viewModel.api.fetchUserInfoByCredentials(
                                viewModel.uiState.value.email,
                                viewModel.uiState.value.password
                            )
                        },
                        onSubscribed = LoginResultCallback(viewModel, 4)
                    )
                } else {
                    // Register flow
                    if (viewModel.uiState.value.email.isEmpty()) {
                        showToast(R.string.email_hilt)
                        return
                    }
                    if (!isValidEmail(viewModel.uiState.value.email)) {
                        showToast("Invalid email format. Please enter a valid address like example@domain.com")
                        return
                    }
                    // Once the email passes, an empty password stops here before the match check;
                    // with password "x" and password2 "y" the submit_tip2 toast shows and the
                    // terms flag is never checked.
                    if (viewModel.uiState.value.password.isEmpty()) {
                        showToast(R.string.input_password_hint)
                        return
                    }
                    if (viewModel.uiState.value.password != viewModel.uiState.value.password2) {
                        showToast(R.string.submit_tip2)
                        return
                    }
                    if (!viewModel.uiState.value.isTermsAccepted) {
                        showToast(R.string.please_agree_to_the_terms_of_service_first)
                        return
                    }
                    // Register sends both passwords, and its result goes to index 3.
                    NavigationHelper.launchRequest(
                        viewModel = viewModel,
                        request = {
                            viewModel.api.fetchUserInfoWithSession(
                                viewModel.uiState.value.email,
                                viewModel.uiState.value.password,
                                viewModel.uiState.value.password2
                            )
                        },
                        onSubscribed = LoginResultCallback(viewModel, 3)
                    )
                }
            }
            else -> {
                // Any index outside 0 to 3 lands here; reset clears email, password and password2
                // and, once startup tasks finish, hides the sheet.
                logEvent("forgot_password")
                viewModel.reset()
            }
        }
    }
}
