package dao

import app.comic2.ComicInfoEntity

/**
 * Room DAO of the ComicInfoEntity table; ComicDatabase hands out its one implementation,
 * database.ComicInfoDaoImpl.
 */
interface ComicDao {
    /** Stores comic, replacing the row of the same id (INSERT OR REPLACE). */
    suspend fun insert(comic: ComicInfoEntity)

    /** The stored comic of id (SELECT * FROM ComicInfoEntity WHERE id = ?), or null. */
    suspend fun getComic(id: String): ComicInfoEntity?
}
