package chapterlist

/**
 * A chapter list screen's state: the chapters shown and the list position to scroll to (the first
 * chapter's order value).
 */
data class ChapterListState(
    val position: Int = 0,
    val items: List<Any?> = emptyList(),
)
