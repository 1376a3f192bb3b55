package ui

/** Called with the item a grid cell shows when that cell is clicked. */
fun interface ItemClickHandler {
    fun onItemClick(item: Any?)
}
