package dao

/**
 * Room DAO of the ChapterEntity table; ComicDatabase hands out its one implementation,
 * database.ChapterDaoImpl.
 */
interface ChapterDao
