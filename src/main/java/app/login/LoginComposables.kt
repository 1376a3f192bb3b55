/*
 * Builds the login and registration screen with Jetpack Compose, along with a clickable agreement
 * line, a tab header and an email format check. loginPage gets LoginViewModel from Koin, reads its
 * uiState flow and sends every edit and tap back to view-model methods, so the screen keeps no
 * state of its own beyond scroll position. The isLoginSelected flag in uiState decides which
 * fields and actions appear. Register mode adds a confirm-password field and a terms checkbox
 * beside agreementText, while login mode adds the forgot-password button and the Google icon.
 * agreementText reads agreement URLs from InitDataHolder and hands a title and URL to its caller
 * when a link is tapped.
 */
package app.login

import app.theme.Palette.accent as AccentColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.textButton as comicTextButton
import app.compose.screens.comicTextInput
import app.compose.screens.drawableImage as iDrawable
import app.compose.screens.isDarkMode
import app.compose.screens.showPageState
import app.util2.showPageState
import com.welbeno.en.flutter.comic_en.R
import app.util2.InitialState
import app.util2.click
import app.util2.createStateFlow
import org.koin.androidx.compose.koinViewModel
import se.InitDataHolder

/**
 * Placeholder and leading-icon content for the three text fields, kept as top-level composable
 * lambdas and passed by reference; the Forgot Password lambda has a RowScope receiver because
 * TextButton content requires one.
 */
val composableBlock8: @Composable () -> Unit = { Text("Email") }
val composableBlock9: @Composable () -> Unit = { Icon(Icons.Default.Email, contentDescription = null) }
val composableBlock10: @Composable () -> Unit = { Text("Password") }
val composableBlock11: @Composable () -> Unit = { Icon(Icons.Default.Lock, contentDescription = null) }
val composableBlock12: @Composable () -> Unit = { Text("Password Confirm") }
val composableBlock13: @Composable () -> Unit = { Icon(Icons.Default.Lock, contentDescription = null) }
val composableButtonBlock3: @Composable RowScope.() -> Unit = { Text("Forgot Password?") }

@Composable
fun agreementText(onOpenWeb: (title:String,url:String) -> Unit ) {
    // Builds one string from three spans: a gray lead-in, then the terms and privacy titles, each
    // in 《》 and wrapped between pushStringAnnotation and pop so its URL is attached to exactly
    // those characters.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Gray, fontSize = 12.sp)) {
            append(stringResource(R.string.i_have_read_and_agreed))
        }
        // When initData or its field is null the annotation holds an empty string, and a tap on
        // that link still calls onOpenWeb, with an empty URL.
        val userUrl=InitDataHolder.initData?.userAgreement?:""
        pushStringAnnotation(
            tag = "USER",
            annotation = userUrl
        )
        withStyle(SpanStyle(color = Color(0xFF788BA1), fontSize = 12.sp)) {
            append("《${stringResource(R.string.terms_of_service)}》")
        }
        // Closing the USER annotation here keeps it off the privacy span; left open, a tap on the
        // privacy title would match both tags and call onOpenWeb twice.
        pop()
        val PrivacyUrl=InitDataHolder.initData?.privacyAgreement?:""
        pushStringAnnotation(
            tag = "PRIVACY",
            annotation = PrivacyUrl
        )
        withStyle(SpanStyle(color = Color(0xFF788BA1), fontSize = 12.sp)) {
            append("《${stringResource(R.string.privacy_policy)}》")
        }
        // 关闭 URL 注释
        pop()
    }

    // Titles are resolved here during composition because stringResource is composable and cannot
    // be called inside the onClick lambda.
    val privacyString=       stringResource(R.string.privacy_policy)
    val userString=        stringResource(R.string.terms_of_service)
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "USER", start = offset, end = offset)
                .firstOrNull()?.let {
                    onOpenWeb(userString, it.item)
                }
            annotatedString.getStringAnnotations(tag = "PRIVACY", start = offset, end = offset)
                .firstOrNull()?.let {
                    onOpenWeb(privacyString, it.item)
                }
        }
    )

}

@Composable
fun loginPage() {
    val viewModel: LoginViewModel = koinViewModel()
    // Each emission of uiState recomposes the screen, so every field, tab and checkbox below
    // redraws from the view model's current values.
    val uiState by viewModel.uiState.collectAsState()
    // Before the flow's first emission, InitialState(false) is the collected value, and the result
    // is passed to showPageState on every recomposition.
    showPageState(viewModel.createStateFlow().collectAsState(InitialState(false)).value)

    val scrollState = rememberScrollState()

    // Vertical scrolling keeps the register layout reachable on short screens, since the confirm
    // field and terms row make it taller.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(if (isDarkMode()) Color(0xFF282828) else Color.White)
            .padding(20.dp)
            .verticalScroll(scrollState)
    ) {
        // The two tabs are two views of one flag: login is selected when isLoginSelected is true,
        // register when it is false.
        Row(modifier = Modifier.fillMaxWidth()) {
            tabItem(
                text = stringResource(R.string.login),
                selected = uiState.isLoginSelected,
                onClick = { viewModel.onLoginSelected() }
            )
            Spacer(modifier = Modifier.width(100.dp))
            tabItem(
                text = stringResource(R.string.register),
                selected = !uiState.isLoginSelected,
                onClick = { viewModel.onRegisterSelected() }
            )
        }
        Spacer(modifier = Modifier.height(27.dp))

        // The container colour and the background modifier both use 0xFFF0F0F0 with a 22dp corner
        // radius. At 44dp height that radius is half the height, so the field draws as a pill, and
        // the transparent indicator colours remove the underline.
        comicTextInput(
            text = uiState.email,
            onTextChange = viewModel::onEmailChanged,
            placeholder = composableBlock8,
            modifier = Modifier.fillMaxWidth().height(44.dp).padding(0.dp)
                .background(Color(0xFFF0F0F0), RoundedCornerShape(22.dp)),
            singleLine = true,
            leadingIcon = composableBlock9,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            shape = RoundedCornerShape(22.dp),
            colors = TextFieldDefaults.colors().copy(
                focusedTextColor = Color.Black,
                disabledTextColor = Color.Black,
                focusedContainerColor = Color(0xFFF0F0F0),
                unfocusedContainerColor = Color(0xFFF0F0F0),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            )
        )
        Spacer(modifier = Modifier.height(16.dp))

        // PasswordVisualTransformation masks the text only on screen; onPasswordChanged still
        // receives the raw characters.
        comicTextInput(
            singleLine = true,
            text = uiState.password,
            onTextChange = viewModel::onPasswordChanged,
            placeholder = composableBlock10,

            modifier = Modifier.fillMaxWidth().height(44.dp).padding(0.dp)
                .background(Color(0xFFF0F0F0), RoundedCornerShape(22.dp)),
            leadingIcon = composableBlock11 ,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            shape = RoundedCornerShape(22.dp),
            colors = TextFieldDefaults.colors().copy(
                focusedTextColor = Color.Black,
                disabledTextColor = Color.Black,
                focusedContainerColor = Color(0xFFF0F0F0),
                unfocusedContainerColor = Color(0xFFF0F0F0),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            )
        )

        // Register mode only: the confirm value goes to onPassword2Changed and is held apart from
        // password.
        if (!uiState.isLoginSelected) {
            Spacer(modifier = Modifier.height(16.dp))
            comicTextInput(
                text = uiState.password2,
                onTextChange = viewModel::onPassword2Changed,
                singleLine = true,
                placeholder = composableBlock12,
                modifier = Modifier.fillMaxWidth().height(44.dp).padding(0.dp)
                    .background(Color(0xFFF0F0F0), RoundedCornerShape(22.dp)),
                leadingIcon = composableBlock13,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                shape = RoundedCornerShape(22.dp),
                colors = TextFieldDefaults.colors().copy(
                    focusedTextColor = Color.Black,
                    disabledTextColor = Color.Black,
                    focusedContainerColor = Color(0xFFF0F0F0),
                    unfocusedContainerColor = Color(0xFFF0F0F0),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
        }
        Spacer(modifier = Modifier.height(25.dp))

        if (!uiState.isLoginSelected) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.size(14.dp).click {
                        // Toggles from the value read in this composition: if the box was drawn
                        // checked, the tap sends false, and the icon switches once uiState emits
                        // the new value.
                        viewModel.onTermsAcceptedChanged(!uiState.isTermsAccepted)
                    }
                ) {
                    if (uiState.isTermsAccepted) {
                        iDrawable(R.drawable.edit_select, modifier = Modifier.size(14.dp))
                    } else {
                        iDrawable(R.drawable.edit_select_un, modifier = Modifier.size(14.dp))
                    }
                }
                Spacer(modifier = Modifier.width(5.dp))
                // Forwards the tapped link's localized title and URL to openWebPage.
                agreementText(onOpenWeb = {title,url ->
                    openWebPage(title,url)
                })
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Both tabs call onLogin and only the label follows isLoginSelected, so this call carries
        // no mode; the view model sees the mode only through its own uiState.
        comicTextButton(
            text = stringResource(if (uiState.isLoginSelected) R.string.login else R.string.register),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).height(42.dp),
            onClick = {
                viewModel.onLogin()
            }
        )

        if (uiState.isLoginSelected) {
            TextButton(
                onClick = {
                    viewModel.onForgotPassword()
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = composableButtonBlock3
            )
        }
        Spacer(modifier = Modifier.height(28.dp))

        // Login mode only: the Google icon is the sole item in the row and calls onGoogleLogin
        // when tapped.
        if (uiState.isLoginSelected) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.google),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp).click {
                        viewModel.onGoogleLogin()
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Tab label with a 29x5dp bar beneath it; the whole column is the click target.
 */
@Composable
fun tabItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.click { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )
        // The bar is always laid out and only its colour changes, to transparent when unselected,
        // so both tabs keep the same height and switching tabs does not shift the content below.
        Box(
            modifier = Modifier.padding(top = 8.dp).height(5.dp).width(29.dp)
                .background(
                if (selected) AccentColor else Color.Transparent, shape = RoundedCornerShape(3.dp)
            )
        )
    }
}

fun isValidEmail(email: String): Boolean {
    val EMAIL_REGEX = Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    return EMAIL_REGEX.matches(email)
}
