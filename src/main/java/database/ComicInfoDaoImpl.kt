/*
 * Persists and reads ComicInfoEntity rows through Room. insert wraps the entity in DispatchLambda
 * kind 18 and runs it as a write transaction. getComic runs ActionDispatcher with the id in a
 * read-only call and casts the result to a nullable entity. InsertAdapter supplies the
 * 24-placeholder statement and binds one entity to it. The file-level bindText and bindInt helpers
 * are also called from ChapterDaoImpl's adapter in this package; they turn null fields into SQL
 * NULL.
 */
package database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending
import app.comic2.ComicInfoEntity
import app.startup.ActionDispatcher
import app.ui4.DispatchLambda
import dao.ComicDao

/**
 * Room's implementation of ComicDao. The insert runs through insertAdapter, which binds one
 * ComicInfoEntity to the INSERT OR REPLACE statement.
 */
class ComicInfoDaoImpl(
    @JvmField val __db: RoomDatabase,
) : ComicDao {

    /**
     * Created once with the DAO and reused by every insert, so each write binds into the same
     * adapter.
     */
    @JvmField
    val insertAdapter: InsertAdapter = InsertAdapter()

    /** One write transaction; DispatchLambda kind 18 binds and steps the row. */
    override suspend fun insert(comic: ComicInfoEntity) {
        val write = DispatchLambda(18, this, comic)
        // The false and true arguments mark this as a write (not read-only) that runs inside a
        // transaction, so the replace of the row happens as one unit.
        performSuspending(__db, false, true) { connection -> write.invoke(connection) }
    }

    /** Read-only; ActionDispatcher's default kind runs the query with id bound. */
    override suspend fun getComic(id: String): ComicInfoEntity? =
        performSuspending<Any?>(__db, true, false, ActionDispatcher(id, 28)) as ComicInfoEntity?

    /**
     * Binds the 24 columns in table order; nullable fields bind SQL NULL.
     */
    class InsertAdapter : EntityInsertAdapter<ComicInfoEntity>() {
        // Placeholder order must match the bind indexes below: position 1 is id and position 24 is
        // imgs. Adding a column means changing the column list, the placeholder count and the
        // binds together.
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ComicInfoEntity` (`id`,`name`,`cover`,`desc`,`tags`,`comicUpdateTime`,`collectFlag`,`trace`,`aspectRatio`,`order`,`readScheduleId`,`showScheduleId`,`comicStar`,`tagBgColor`,`tagFontColor`,`tagText`,`sectionCount`,`sectionName`,`buttonText`,`lastNumber`,`showSchedulId`,`chapterSubscribeStatus`,`eighteenPopStatus`,`imgs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: ComicInfoEntity) {
            // The id is bound directly, with no null branch, while the other text columns go
            // through the helper that accepts null.
            statement.bindText(1, entity.id)
            bindText(statement, 2, entity.name)
            bindText(statement, 3, entity.cover)
            bindText(statement, 4, entity.desc)
            bindText(statement, 5, entity.tags)
            bindText(statement, 6, entity.comicUpdateTime)
            bindInt(statement, 7, entity.collectFlag)
            bindText(statement, 8, entity.trace)
            val aspectRatio = entity.aspectRatio
            if (aspectRatio == null) statement.bindNull(9) else statement.bindDouble(9, aspectRatio.toDouble())
            bindInt(statement, 10, entity.order)
            bindInt(statement, 11, entity.readScheduleId)
            bindInt(statement, 12, entity.showScheduleId)
            bindInt(statement, 13, entity.comicStar)
            bindText(statement, 14, entity.tagBgColor)
            bindText(statement, 15, entity.tagFontColor)
            bindText(statement, 16, entity.tagText)
            bindInt(statement, 17, entity.sectionCount)
            bindText(statement, 18, entity.sectionName)
            bindText(statement, 19, entity.buttonText)
            bindInt(statement, 20, entity.lastNumber)
            bindInt(statement, 21, entity.showSchedulId)
            bindInt(statement, 22, entity.chapterSubscribeStatus)
            bindInt(statement, 23, entity.eighteenPopStatus)
            bindText(statement, 24, entity.imgs)
        }
    }
}

/**
 * Null becomes SQL NULL rather than empty text, so a missing value reads back as null.
 */
internal fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
}

/**
 * Ints bind through bindLong because SQLite integers are 64-bit: 7 binds as 7L and null as NULL.
 */
internal fun bindInt(statement: SQLiteStatement, index: Int, value: Int?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
}
