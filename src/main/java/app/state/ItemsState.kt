package app.state

/** A list state whose reset copies it with a fresh empty [items] list. */
data class ItemsState(val items: List<Any?> = emptyList())
