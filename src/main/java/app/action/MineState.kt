package app.action

import pub.gll.mvi.UiState

/** State of the Mine page: the cache size shown on the Clear Cache row. */
data class MineState(val cacheSize: String?) : UiState
