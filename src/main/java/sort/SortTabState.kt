package sort

import pub.gll.mvi.UiState

/** State of the sort tabs: the tab names. */
data class SortTabState(val sortTabList: List<String>) : UiState
