/*
 * Concrete Room database for ComicDatabase: each DAO accessor returns a lazily built
 * implementation bound to this database, and the invalidation tracker and clearAllTables cover the
 * same three tables. Opening is handed to ComicDatabaseOpenDelegate, which calls back into
 * initInvalidationTracker once a connection exists. No auto-migrations or type converters are
 * registered.
 */
package com.welbeno.en.flutter.comic_en.room.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.ChapterDao
import dao.ComicDao
import dao.HistoryDao
import app.database.ComicDatabaseOpenDelegate
import androidx.sqlite.SQLiteConnection
import database.ChapterDaoImpl as ChapterDao_Impl
import database.ComicInfoDaoImpl as ComicDao_Impl
import database.HistoryDaoImpl as HistoryDao_Impl
import kotlin.reflect.KClass

public class ComicDatabase_Impl : ComicDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls to comicDao() still share
   * one ComicDao_Impl; the same holds for the two holders below.
   */
  private val comicDaoHolder: Lazy<ComicDao> = lazy {
    ComicDao_Impl(this)
  }

  private val chapterDaoHolder: Lazy<ChapterDao> = lazy {
    ChapterDao_Impl(this)
  }

  private val historyDaoHolder: Lazy<HistoryDao> = lazy {
    HistoryDao_Impl(this)
  }

  /**
   * Observed names must match the entity table names exactly; the two empty maps mean no shadow
   * tables and no view-to-table mappings.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(),
      mutableMapOf(), "ComicInfoEntity", "ChapterEntity", "HistoryEntity")

  /**
   * Empties the three entity tables; the schema and room_master_table stay.
   */
  public override fun clearAllTables() {
    super.performClear(false, "ComicInfoEntity", "ChapterEntity", "HistoryEntity")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = ComicDatabaseOpenDelegate(this)

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations are generated, so the spec map passed in is ignored.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO maps to an empty list, meaning none requires a type converter.
    _typeConvertersMap.put(ComicDao::class, emptyList())
    _typeConvertersMap.put(ChapterDao::class, emptyList())
    _typeConvertersMap.put(HistoryDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  public override fun comicDao(): ComicDao = comicDaoHolder.value

  public override fun chapterDao(): ChapterDao = chapterDaoHolder.value

  public override fun historyDao(): HistoryDao = historyDaoHolder.value

  /**
   * ComicDatabaseOpenDelegate.onOpen starts the invalidation tracker on the opened connection
   * through this.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }
}
