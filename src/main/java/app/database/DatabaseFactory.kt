package app.database

import com.welbeno.en.flutter.comic_en.room.db.ComicDatabase_Impl

import kotlin.jvm.functions.Function0

import database.ChapterDaoImpl as ChapterDao
import database.ComicInfoDaoImpl as ComicDao
import database.HistoryDaoImpl as HistoryDao

// Creates the DAO selected by kind: 0 comic, 1 chapter, anything else history.
class DatabaseFactory(
    @JvmField val database: ComicDatabase_Impl,
    @JvmField val kind: Int,
) : Function0<Any> {

    /**
     * Builds a new DAO on every call.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ComicDao(database)
            1 -> ChapterDao(database)
            else -> HistoryDao(database)
        }
    }
}
