package uistate

/** A grid screen's state: the items it shows. */
data class ListUiState(val items: List<Any?> = emptyList())
