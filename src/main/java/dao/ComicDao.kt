package dao

/**
 * Room DAO of the ComicInfoEntity table; ComicDatabase hands out its one implementation,
 * database.ComicInfoDaoImpl.
 */
interface ComicDao
