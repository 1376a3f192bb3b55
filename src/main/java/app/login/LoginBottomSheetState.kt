package app.login

import pub.gll.mvi.UiState

/**
 * UI State for the Login Bottom Sheet.
 */
data class LoginBottomSheetState(
    val isLoading: Boolean = false,
    val isLoginSelected: Boolean = true, // LogIn vs SignUp
    val isTermsAccepted: Boolean = true,

    val email: String = "",
    val password: String = "",
    val password2: String = "", // For Sign up
    val isGoogleLoginConfig: Int = 0
) : UiState
