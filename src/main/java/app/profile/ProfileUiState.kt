package app.profile

import pub.gll.mvi.UiState

/**
 * State of the profile page: [canExit] is false while leaving has to be confirmed, and then the back
 * action shows the exit dialog ([showExitDialog], set by bc_2 kind 6) instead of going back to main.
 */
data class ProfileUiState(
    val canExit: Boolean = true,
    val showExitDialog: Boolean = false,
) : UiState
