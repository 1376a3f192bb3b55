package app.database

import com.welbeno.en.flutter.comic_en.room.db.ComicDatabase_Impl

import fq.Function0

import wd.ChapterDao
import wd.ComicDao
import wd.HistoryDao

// Creates the DAO selected by kind: 0 comic, 1 chapter, anything else history.
class DatabaseFactory(
    @JvmField val database: ComicDatabase_Impl,
    @JvmField val kind: Int,
) : Function0<Any> {

    /**
     * Builds a new DAO on every call; only the history DAO is built without the database.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ComicDao(database)
            1 -> ChapterDao(database)
            else -> HistoryDao()
        }
    }
}
