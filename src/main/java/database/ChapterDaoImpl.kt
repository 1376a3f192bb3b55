package database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending
import app.comic2.ChapterEntity
import app.startup.ActionDispatcher
import app.ui4.DispatchLambda
import dao.ChapterDao

/**
 * Room's implementation of ChapterDao. Inserts run through insertAdapter, which binds one
 * ChapterEntity to the INSERT OR REPLACE statement.
 */
class ChapterDaoImpl(
    @JvmField val __db: RoomDatabase,
) : ChapterDao {

    @JvmField
    val insertAdapter: InsertAdapter = InsertAdapter()

    /** One write transaction; DispatchLambda kind 17 binds and steps each row. */
    override suspend fun insertAll(chapters: ArrayList<ChapterEntity>) {
        val write = DispatchLambda(17, this, chapters)
        performSuspending(__db, false, true) { connection -> write.invoke(connection) }
    }

    /** Read-only; ActionDispatcher kind 27 runs the query with novelId bound. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getChapters(novelId: String): List<ChapterEntity> =
        performSuspending<Any?>(__db, true, false, ActionDispatcher(novelId, 27)) as List<ChapterEntity>

    /**
     * Binds the 14 columns in table order; nullable fields bind SQL NULL.
     */
    class InsertAdapter : EntityInsertAdapter<ChapterEntity>() {
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ChapterEntity` (`novel_id`,`section_id`,`section_name`,`section_cover`,`creation_time`,`new_chapter_status`,`is_ad`,`checked_status`,`index`,`nature`,`exhibition_type`,`status`,`chapter_url`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: ChapterEntity) {
            statement.bindText(1, entity.novelId)
            statement.bindLong(2, entity.sectionId.toLong())
            bindText(statement, 3, entity.sectionName)
            bindText(statement, 4, entity.sectionCover)
            bindText(statement, 5, entity.creationTime)
            bindInt(statement, 6, entity.newChapterStatus)
            bindInt(statement, 7, entity.isAd)
            bindInt(statement, 8, entity.checkedStatus)
            bindInt(statement, 9, entity.index)
            bindInt(statement, 10, entity.nature)
            bindInt(statement, 11, entity.exhibitionType)
            bindInt(statement, 12, entity.status)
            bindText(statement, 13, entity.chapterUrl)
            bindText(statement, 14, entity.content)
        }
    }
}
