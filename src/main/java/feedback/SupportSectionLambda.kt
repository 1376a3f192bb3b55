/*
 * Shows the reset-password form and picks its fields by state.value.step. Step 0 shows the email
 * field and the code form, step 1 shows the two password fields, and any other step shows only the
 * back bar and the submit button. Reading state.value inside invoke makes this content recompose
 * when the State changes.
 */
package feedback

import app.forgotpassword.ForgotPasswordState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.welbeno.en.flutter.comic_en.R
import app.core2.codeInputForm
import app.core2.emailInputField
import app.core2.passwordInputField
import app.core2.secondPasswordField
import app.core2.submitButton
import androidx.navigation.NavHostController as Navigator
import app.compose.screens.backTopBar

internal class SupportSectionLambda(private val navigator: Navigator, private val state: State<ForgotPasswordState>) {
    @Composable
    public operator fun BoxScope.invoke() {
        Column {
            // Back pops the navigator's back stack and leaves this form.
            backTopBar(title = stringResource(R.string.reset_password), onBack = { navigator.popBackStack() })
            if ((state.value.step == 0)) {
                emailInputField()
            }
            if ((state.value.step == 1)) {
                passwordInputField()
            }
            if ((state.value.step == 1)) {
                secondPasswordField()
            }
            if ((state.value.step == 0)) {
                codeInputForm()
            }
            submitButton()
        }
    }
}
