package app.login

/*
 * The login sheet's handlers as loginPage calls them, each the LoginClickAction or
 * LoginResultCallback of its index.
 */

/** Login tab chosen (LoginClickAction 0). */
fun LoginViewModel.onLoginSelected() = LoginClickAction(this, 0).invoke()

/** Sign-up tab chosen (LoginClickAction 2). */
fun LoginViewModel.onRegisterSelected() = LoginClickAction(this, 2).invoke()

/** Google sign-in tapped (LoginClickAction 1). */
fun LoginViewModel.onGoogleLogin() = LoginClickAction(this, 1).invoke()

/** Log in or sign up with the fields, as the selected tab says (LoginClickAction 3). */
fun LoginViewModel.onLogin() = LoginClickAction(this, 3).invoke()

/** Forgot password tapped (LoginClickAction's last branch). */
fun LoginViewModel.onForgotPassword() = LoginClickAction(this, 4).invoke()

fun LoginViewModel.onEmailChanged(email: String) = LoginResultCallback(this, 0).invoke(email)

fun LoginViewModel.onPasswordChanged(password: String) = LoginResultCallback(this, 1).invoke(password)

fun LoginViewModel.onPassword2Changed(password2: String) = LoginResultCallback(this, 2).invoke(password2)

fun LoginViewModel.onTermsAcceptedChanged(accepted: Boolean) = dispatchAction { copy(isTermsAccepted = accepted) }
