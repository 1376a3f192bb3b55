package app.comic2

/**
 * One row of the HistoryEntity table: id is the key, so each comic keeps a single history row
 * holding its last section_id, the language and the time it was added.
 */
data class HistoryEntity(val id: String, val sectionId: Int, val language: String?, val addTime: Long)
