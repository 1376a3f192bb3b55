package dao

import app.comic2.ChapterEntity

/**
 * Room DAO of the ChapterEntity table; ComicDatabase hands out its one implementation,
 * database.ChapterDaoImpl.
 */
interface ChapterDao {
    /** Stores chapters, replacing rows of the same novel_id and section_id (INSERT OR REPLACE). */
    suspend fun insertAll(chapters: ArrayList<ChapterEntity>)

    /** The stored chapters of one comic (SELECT * FROM ChapterEntity WHERE novel_id = ?). */
    suspend fun getChapters(novelId: String): List<ChapterEntity>
}
