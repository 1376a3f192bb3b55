/*
 * Describes to Room the version-6 schema of three tables, ComicInfoEntity, ChapterEntity and
 * HistoryEntity: it creates and drops them, runs the open and post-migration hooks, and checks an
 * existing database against a hard-coded description. Room calls createAllTables for a fresh
 * database, dropAllTables for a destructive reset, and onValidateSchema to compare each live table
 * with the expected layout. The identity hash given to the superclass is the same string written
 * into room_master_table, so the two must change together. The column maps in onValidateSchema
 * mirror the CREATE statements column for column, so editing one without the other makes
 * validation fail.
 */
package app.database

import com.welbeno.en.flutter.comic_en.room.db.ComicDatabase_Impl

import androidx.room.RoomOpenDelegate as OpenHelperFactory
import androidx.room.RoomOpenDelegate.ValidationResult

import androidx.room.util.dropFtsSyncTriggers

import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo

import androidx.room.util.TableInfo.Companion as TableInfoReader

import androidx.sqlite.SQLiteConnection

import androidx.sqlite.execSQL

/**
 * Passes schema version 6 and two identity hash strings to Room; database is kept only so that
 * onOpen can start its invalidation tracker.
 */
class ComicDatabaseOpenDelegate(
    @JvmField val database: ComicDatabase_Impl,
) : OpenHelperFactory(
    6,
    "a035e6202966a16b0b72a851caea85c3",
    "e3c55be6d67918cdb1702cc17c771034",
) {

    /**
     * Every statement uses IF NOT EXISTS, so running this on a partly created database adds only
     * the missing tables and leaves existing rows alone.
     */
    override fun createAllTables(db: SQLiteConnection) {
        // Only id is NOT NULL here; the other 23 columns accept null, which the validation map
        // below must match through notNull = false.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ComicInfoEntity` (`id` TEXT NOT NULL, `name` TEXT, `cover` TEXT, `desc` TEXT, `tags` TEXT, `comicUpdateTime` TEXT, `collectFlag` INTEGER, `trace` TEXT, `aspectRatio` REAL, `order` INTEGER, `readScheduleId` INTEGER, `showScheduleId` INTEGER, `comicStar` INTEGER, `tagBgColor` TEXT, `tagFontColor` TEXT, `tagText` TEXT, `sectionCount` INTEGER, `sectionName` TEXT, `buttonText` TEXT, `lastNumber` INTEGER, `showSchedulId` INTEGER, `chapterSubscribeStatus` INTEGER, `eighteenPopStatus` INTEGER, `imgs` TEXT, PRIMARY KEY(`id`))"
        )
        // The composite key means a row is identified by the pair, so the same section_id can
        // appear once under each different novel_id.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ChapterEntity` (`novel_id` TEXT NOT NULL, `section_id` INTEGER NOT NULL, `section_name` TEXT, `section_cover` TEXT, `creation_time` TEXT, `new_chapter_status` INTEGER, `is_ad` INTEGER, `checked_status` INTEGER, `index` INTEGER, `nature` INTEGER, `exhibition_type` INTEGER, `status` INTEGER, `chapter_url` TEXT, `content` TEXT, PRIMARY KEY(`novel_id`, `section_id`))"
        )
        // Keyed on id alone, so each id holds at most one history row; section_id and addTime are
        // required but are not part of the key.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `HistoryEntity` (`id` TEXT NOT NULL, `section_id` INTEGER NOT NULL, `language` TEXT, `addTime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Room reads this table on open to compare the stored hash with the one it expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, and the hash must equal the
        // first string given to the constructor.
        db.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a035e6202966a16b0b72a851caea85c3')"
        )
    }

    /**
     * Drops only the three entity tables; room_master_table survives, and a later createAllTables
     * overwrites its single row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ComicInfoEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ChapterEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `HistoryEntity`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, letting Room notice writes to these tables so that observers of them
        // are notified.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Drops any of Room's FTS content-sync triggers after migrations finish; none of the three
        // tables declared here is an FTS table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Tables are checked in a fixed order and the first mismatch returns at once, so later tables
     * are not examined and only one difference is reported per run.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        run {
            // A key position of 1 for id matches PRIMARY KEY(`id`), while 0 marks a column outside
            // the key; every column uses created-from 1.
            val columns = buildMap<String, ColumnInfo> {
                put("id", ColumnInfo(1, "id", "TEXT", 1, true, null))
                put("name", ColumnInfo(0, "name", "TEXT", 1, false, null))
                put("cover", ColumnInfo(0, "cover", "TEXT", 1, false, null))
                put("desc", ColumnInfo(0, "desc", "TEXT", 1, false, null))
                put("tags", ColumnInfo(0, "tags", "TEXT", 1, false, null))
                put("comicUpdateTime", ColumnInfo(0, "comicUpdateTime", "TEXT", 1, false, null))
                put("collectFlag", ColumnInfo(0, "collectFlag", "INTEGER", 1, false, null))
                put("trace", ColumnInfo(0, "trace", "TEXT", 1, false, null))
                put("aspectRatio", ColumnInfo(0, "aspectRatio", "REAL", 1, false, null))
                put("order", ColumnInfo(0, "order", "INTEGER", 1, false, null))
                put("readScheduleId", ColumnInfo(0, "readScheduleId", "INTEGER", 1, false, null))
                put("showScheduleId", ColumnInfo(0, "showScheduleId", "INTEGER", 1, false, null))
                put("comicStar", ColumnInfo(0, "comicStar", "INTEGER", 1, false, null))
                put("tagBgColor", ColumnInfo(0, "tagBgColor", "TEXT", 1, false, null))
                put("tagFontColor", ColumnInfo(0, "tagFontColor", "TEXT", 1, false, null))
                put("tagText", ColumnInfo(0, "tagText", "TEXT", 1, false, null))
                put("sectionCount", ColumnInfo(0, "sectionCount", "INTEGER", 1, false, null))
                put("sectionName", ColumnInfo(0, "sectionName", "TEXT", 1, false, null))
                put("buttonText", ColumnInfo(0, "buttonText", "TEXT", 1, false, null))
                put("lastNumber", ColumnInfo(0, "lastNumber", "INTEGER", 1, false, null))
                put("showSchedulId", ColumnInfo(0, "showSchedulId", "INTEGER", 1, false, null))
                put("chapterSubscribeStatus", ColumnInfo(0, "chapterSubscribeStatus", "INTEGER", 1, false, null))
                put("eighteenPopStatus", ColumnInfo(0, "eighteenPopStatus", "INTEGER", 1, false, null))
                put("imgs", ColumnInfo(0, "imgs", "TEXT", 1, false, null))
            }
            // The expected foreign key and index sets are empty because none of the CREATE
            // statements declares any.
            val expected = TableInfo("ComicInfoEntity", columns, mutableSetOf(), mutableSetOf())
            val actual = TableInfoReader.read(connection, "ComicInfoEntity")
            // For example, a live ComicInfoEntity whose cover column is TEXT NOT NULL differs from
            // the expected notNull = false and fails validation, with both layouts in the message.
            if (expected != actual) {
                return ValidationResult(
                    false,
                    "ComicInfoEntity(com.welbeno.en.flutter.comic_en.room.entity.ComicInfoEntity).\n Expected:\n" + expected +
                        "\n Found:\n" + actual,
                )
            }
        }

        run {
            val columns = buildMap<String, ColumnInfo> {
                put("novel_id", ColumnInfo(1, "novel_id", "TEXT", 1, true, null))
                // Position 2 mirrors section_id being second in PRIMARY KEY(`novel_id`,
                // `section_id`); swapping the positions would fail validation.
                put("section_id", ColumnInfo(2, "section_id", "INTEGER", 1, true, null))
                put("section_name", ColumnInfo(0, "section_name", "TEXT", 1, false, null))
                put("section_cover", ColumnInfo(0, "section_cover", "TEXT", 1, false, null))
                put("creation_time", ColumnInfo(0, "creation_time", "TEXT", 1, false, null))
                put("new_chapter_status", ColumnInfo(0, "new_chapter_status", "INTEGER", 1, false, null))
                put("is_ad", ColumnInfo(0, "is_ad", "INTEGER", 1, false, null))
                put("checked_status", ColumnInfo(0, "checked_status", "INTEGER", 1, false, null))
                put("index", ColumnInfo(0, "index", "INTEGER", 1, false, null))
                put("nature", ColumnInfo(0, "nature", "INTEGER", 1, false, null))
                put("exhibition_type", ColumnInfo(0, "exhibition_type", "INTEGER", 1, false, null))
                put("status", ColumnInfo(0, "status", "INTEGER", 1, false, null))
                put("chapter_url", ColumnInfo(0, "chapter_url", "TEXT", 1, false, null))
                put("content", ColumnInfo(0, "content", "TEXT", 1, false, null))
            }
            val expected = TableInfo("ChapterEntity", columns, mutableSetOf(), mutableSetOf())
            val actual = TableInfoReader.read(connection, "ChapterEntity")
            if (expected != actual) {
                return ValidationResult(
                    false,
                    "ChapterEntity(com.welbeno.en.flutter.comic_en.room.entity.ChapterEntity).\n Expected:\n" + expected +
                        "\n Found:\n" + actual,
                )
            }
        }

        run {
            val columns = buildMap<String, ColumnInfo> {
                put("id", ColumnInfo(1, "id", "TEXT", 1, true, null))
                // This column is NOT NULL yet has key position 0, because HistoryEntity's key is
                // id alone.
                put("section_id", ColumnInfo(0, "section_id", "INTEGER", 1, true, null))
                put("language", ColumnInfo(0, "language", "TEXT", 1, false, null))
                put("addTime", ColumnInfo(0, "addTime", "INTEGER", 1, true, null))
            }
            val expected = TableInfo("HistoryEntity", columns, mutableSetOf(), mutableSetOf())
            val actual = TableInfoReader.read(connection, "HistoryEntity")
            if (expected != actual) {
                return ValidationResult(
                    false,
                    "HistoryEntity(com.welbeno.en.flutter.comic_en.room.entity.HistoryEntity).\n Expected:\n" + expected +
                        "\n Found:\n" + actual,
                )
            }
        }

        // Reached only when all three tables matched their expected layouts.
        return ValidationResult(true, null)
    }
}

/**
 * The column descriptions above list the key position first and the created-from marker before the
 * NOT NULL flag; Room's TableInfo.Column takes them as (name, type, notNull, key position, default,
 * created-from).
 */
private fun ColumnInfo(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    createdFrom: Int,
    notNull: Boolean,
    defaultValue: String?,
): ColumnInfo = ColumnInfo(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
