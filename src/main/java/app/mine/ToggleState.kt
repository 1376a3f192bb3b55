package app.mine

import pub.gll.mvi.UiState

/**
 * State of the mine and settings screens: loading is true while a log-out or delete-account request
 * runs; cacheSize is the text shown beside "Clear Cache".
 */
data class ToggleState(val loading: Boolean, val cacheSize: String? = null) : UiState
