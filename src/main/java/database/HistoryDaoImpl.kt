package database

import androidx.room.RoomDatabase
import dao.HistoryDao

/**
 * Room's implementation of HistoryDao (no queries of it are called).
 */
class HistoryDaoImpl(
    @JvmField val __db: RoomDatabase,
) : HistoryDao
