/*
 * Builds the forgot-password form from composables that each read PollingViewModel's uiState as
 * Compose state and redraw from it. Field text, password visibility, the countdown (time) and the
 * step all come from that state. Edits and clicks go back through handler objects built from the
 * view model plus a small kind number. These handlers are remembered, so they are rebuilt only
 * when their keyed values change. contentSection is the entry point: it reports the view model's
 * page state and hands the screen body to SupportSectionLambda inside the app's content box.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.appClickable
import app.compose.screens.contentBox
import app.compose.screens.inputField
import app.compose.screens.isDarkMode
import app.compose.screens.textButton
import app.forgotpassword.ForgotPasswordEventHandler as FieldChangeHandler
import app.forgotpassword.ForgotPasswordSubmitHandler as ClickHandler
import app.forgotpassword.PollingViewModel
import app.navigation.LocalNavController
import app.theme.Palette
import app.util2.InitialState
import app.util2.createStateFlow
import app.util2.showPageState
import com.welbeno.en.flutter.comic_en.R
import feedback.SupportSectionLambda
import login.VisibilityToggle
import org.koin.androidx.compose.koinViewModel

// The forgot_password form: AppHelpers.kt's six form functions (that file stays out of the build:
// its other functions need media3 and androidx.webkit, which are not served), with their lowered
// calls restored to the plain composable calls (ruling 3).

@Composable
fun contentSection() {
    // Throws IllegalStateException when composed without a ViewModelStoreOwner in scope. Every
    // form function resolves PollingViewModel from that owner's store the same way.
    val viewModel: PollingViewModel = koinViewModel()
    // The State holder itself, not its current value, is passed on below.
    val uistate = viewModel.uiState.collectAsState()
    val context = LocalNavController.current
    // The page-state flow reads as InitialState(false) until its first emission, and showPageState
    // receives the latest value on every recomposition.
    showPageState(viewModel.createStateFlow().collectAsState(InitialState(false)).value)
    // The body is drawn by SupportSectionLambda, which gets the nav controller and the uiState
    // holder.
    contentBox { SupportSectionLambda(context, uistate).run { invoke() } }
}

/**
 * The verification-code row holds a flexible input field, a 10dp gap and a 75dp send button, all
 * 44dp tall, with 23dp side padding and 18dp top padding.
 */
@Composable
fun codeInputForm() {
    val viewModel: PollingViewModel = koinViewModel()
    val uistate = viewModel.uiState.collectAsState()
    val horizontalPadding = 23f
    val modifierCompanion = Modifier
    val paddedModifier = modifierCompanion.padding(start = horizontalPadding.dp, top = 18f.dp, end = horizontalPadding.dp)
    val rowHeight = 44f
    val rowModifier = paddedModifier.height(rowHeight.dp).fillMaxWidth()
    Row(rowModifier) {
        val fieldModifier = modifierCompanion.height(rowHeight.dp)
        // weight(1f, fill = true) gives the field whatever width the gap and the fixed button
        // leave. For example, in a 360dp-wide row minus 46dp of padding, the field gets 360 − 46 −
        // 10 − 75 = 229dp.
        val weightedModifier = fieldModifier.weight(1.0f, true)
        // Dark mode picks a fixed packed colour for the field and light mode picks white; the text
        // stays black in both.
        val fieldColor = if (isDarkMode()) Color(4293980400L) else Color.White
        val cornerRadius = 22f
        val fieldBackground = weightedModifier.background(fieldColor, RoundedCornerShape(cornerRadius.dp))
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
        val defaultStyle = TextStyle.Default
        val textColor = Color.Black
        val textStyle = defaultStyle.copy(color = textColor, fontSize = 15.sp)
        // The hint uses the text's style at half alpha.
        val hintStyle = defaultStyle.copy(color = textColor.copy(alpha = 0.5f), fontSize = 15.sp)
        val code = uistate.value.code
        val hint = stringResource(R.string.input_code_hint)
        // The change handler captures viewModel, so it is rebuilt whenever viewModel changes, as
        // well as on first use.
        val onCodeChange = remember(viewModel) { FieldChangeHandler(viewModel, 3) } as (String) -> Unit
        // This handler captures nothing from this function, so it is stored once and reused.
        val onIconClick = remember { {} }
        // The field shows the code from uiState and sends edits through the kind-3 change handler;
        // the icon handler does nothing.
        inputField(
            code, onCodeChange, onIconClick, fieldBackground, hint, textStyle = textStyle, labelStyle = hintStyle,
            keyboardOptions = keyboardOptions
        )
        Spacer(modifierCompanion.width(10f.dp))
        val onBoxClick = remember { {} }
        // The button takes the accent colour only while the countdown is 0, and a fixed packed
        // colour while time is above 0. Its own click handler is empty.
        val buttonModifier = modifierCompanion.appClickable(onBoxClick).height(rowHeight.dp).width(75f.dp).background(
            if (uistate.value.time == 0) Palette.accent else Color(4292203989L),
            RoundedCornerShape(cornerRadius.dp)
        )
        Box(buttonModifier, contentAlignment = Alignment.Center) {
            val label: String
            // At countdown 0 the send-code string is shown; otherwise the label is built from
            // countdown and the suffix "s".
            if (uistate.value.time == 0) {
                label = stringResource(R.string.send_code)
            } else {
                label = uistate.value.time.toString() + "s"
            }
            // Kind 0 of the submit handler class serves this label, and submitButton uses kind 1
            // of the same class. Only the label's own wrap-content bounds run it, not the whole
            // 75dp box.
            val onSendCode = remember(viewModel) { ClickHandler(viewModel, 0) }
            Text(
                label, modifierCompanion.appClickable(onSendCode), Color.White, fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The email field has a 40dp top margin where the other fields use 18dp, an email keyboard and the
 * mail icon.
 */
@Composable
fun emailInputField() {
    val viewModel: PollingViewModel = koinViewModel()
    val uistate = viewModel.uiState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this effect runs once each time the field enters composition, after the
    // modifier below has attached the requester, so the field takes focus when shown.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    val horizontalPadding = 23f
    val fieldModifier = Modifier.padding(start = horizontalPadding.dp, top = 40f.dp, end = horizontalPadding.dp)
        .height(44f.dp).focusRequester(focusRequester).fillMaxWidth()
        .background(if (isDarkMode()) Color(4293980400L) else Color.White, RoundedCornerShape(22f.dp))
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
    val defaultStyle = TextStyle.Default
    val textColor = Color.Black
    val textStyle = defaultStyle.copy(color = textColor, fontSize = 15.sp)
    val hintStyle = defaultStyle.copy(color = textColor.copy(alpha = 0.5f), fontSize = 15.sp)
    val email = uistate.value.email
    val hint = stringResource(R.string.input_email_hint)
    // Kind 0 of the change handler is used for the email. The code field uses kind 3, and the two
    // password fields use 2 and 1.
    val onEmailChange = remember(viewModel) { FieldChangeHandler(viewModel, 0) } as (String) -> Unit
    val onIconClick = remember { {} }
    inputField(
        email, onEmailChange, onIconClick, fieldModifier, hint, iconRes = R.drawable.icon_mail,
        textStyle = textStyle, labelStyle = hintStyle, keyboardOptions = keyboardOptions
    )
}

/**
 * The first password field; secondPasswordField repeats it with password2, password2Hide and other
 * handler kinds.
 */
@Composable
fun passwordInputField() {
    val viewModel: PollingViewModel = koinViewModel()
    val uistate = viewModel.uiState.collectAsState()
    val horizontalPadding = 23f
    val fieldModifier = Modifier.padding(start = horizontalPadding.dp, top = 18f.dp, end = horizontalPadding.dp)
        .height(44f.dp).fillMaxWidth()
        .background(if (isDarkMode()) Color(4293980400L) else Color.White, RoundedCornerShape(22f.dp))
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
    // The transformation and the icon both follow passwordToggled and must change together.
    val transformation: VisualTransformation =
        if (!uistate.value.password1Hide) VisualTransformation.None else PasswordVisualTransformation()
    val defaultStyle = TextStyle.Default
    val textColor = Color.Black
    val textStyle = defaultStyle.copy(color = textColor, fontSize = 15.sp)
    val hintStyle = defaultStyle.copy(color = textColor.copy(alpha = 0.5f), fontSize = 15.sp)
    // When password1Hide is true, the text is masked and the eye_off icon shows; when it is false,
    // plain text and the eye icon show.
    val icon = if (uistate.value.password1Hide) R.drawable.eye_off else R.drawable.eye
    val password = uistate.value.password1
    val hint = stringResource(R.string.input_password_hint)
    val onPasswordChange = remember(viewModel) { FieldChangeHandler(viewModel, 2) } as (String) -> Unit
    // The toggle closure also captures uistate, so it is rebuilt when either viewModel or
    // uistate changes.
    val onIconClick = remember(viewModel, uistate) { VisibilityToggle(viewModel, uistate, 1) }
    // onIconClick (VisibilityToggle kind 1, kind 0 in the confirm field) goes to inputField along
    // with the eye icon chosen above.
    inputField(
        password, onPasswordChange, onIconClick, fieldModifier, hint, iconRes = icon, textStyle = textStyle,
        labelStyle = hintStyle, keyboardOptions = keyboardOptions, visualTransformation = transformation
    )
}

/**
 * The confirm-password field has the same layout, keyboard and masking rules as
 * passwordInputField, but it is bound to password2 and password2Hide.
 */
@Composable
fun secondPasswordField() {
    val viewModel: PollingViewModel = koinViewModel()
    val uistate = viewModel.uiState.collectAsState()
    val horizontalPadding = 23f
    val fieldModifier = Modifier.padding(start = horizontalPadding.dp, top = 18f.dp, end = horizontalPadding.dp)
        .height(44f.dp).fillMaxWidth()
        .background(if (isDarkMode()) Color(4293980400L) else Color.White, RoundedCornerShape(22f.dp))
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
    val transformation: VisualTransformation =
        if (!uistate.value.password2Hide) VisualTransformation.None else PasswordVisualTransformation()
    val defaultStyle = TextStyle.Default
    val textColor = Color.Black
    val textStyle = defaultStyle.copy(color = textColor, fontSize = 15.sp)
    val hintStyle = defaultStyle.copy(color = textColor.copy(alpha = 0.5f), fontSize = 15.sp)
    val icon = if (uistate.value.password2Hide) R.drawable.eye_off else R.drawable.eye
    val confirmPassword = uistate.value.password2
    // Uses the same hint string as the first password field.
    val hint = stringResource(R.string.input_password_hint)
    val onPasswordChange = remember(viewModel) { FieldChangeHandler(viewModel, 1) } as (String) -> Unit
    val onIconClick = remember(viewModel, uistate) { VisibilityToggle(viewModel, uistate, 0) }
    inputField(
        confirmPassword, onPasswordChange, onIconClick, fieldModifier, hint, iconRes = icon, textStyle = textStyle,
        labelStyle = hintStyle, keyboardOptions = keyboardOptions, visualTransformation = transformation
    )
}

/**
 * The form's bottom button is 42dp tall, with 52dp top padding and 23dp side padding.
 */
@Composable
fun submitButton() {
    val viewModel: PollingViewModel = koinViewModel()
    // Step 0 shows "Next"; any other step shows "Done".
    val nextLabel = if (viewModel.uiState.collectAsState().value.step == 0) "Next" else "Done"
    val topPadding = 52f
    val horizontalPadding = 23f
    val buttonModifier =
        Modifier.padding(start = horizontalPadding.dp, top = topPadding.dp, end = horizontalPadding.dp).height(42f.dp).fillMaxWidth()
    // The same kind-1 handler is passed for both the Next and Done labels; this code does not
    // branch on step.
    val onClick = remember(viewModel) { ClickHandler(viewModel, 1) }
    textButton(nextLabel, buttonModifier, onClick = onClick)
}
