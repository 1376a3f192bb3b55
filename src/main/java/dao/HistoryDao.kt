package dao

/**
 * Room DAO of the HistoryEntity table; ComicDatabase hands out its one implementation,
 * database.HistoryDaoImpl.
 */
interface HistoryDao
