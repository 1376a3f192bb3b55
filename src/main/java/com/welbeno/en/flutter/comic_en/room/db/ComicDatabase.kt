/*
 * Abstract Room database exposing one accessor per DAO; ComicDatabase_Impl supplies the concrete
 * implementations.
 */
package com.welbeno.en.flutter.comic_en.room.db

import androidx.room.RoomDatabase
import dao.ChapterDao
import dao.ComicDao
import dao.HistoryDao

abstract class ComicDatabase : RoomDatabase() {
    abstract fun comicDao(): ComicDao
    abstract fun chapterDao(): ChapterDao
    abstract fun historyDao(): HistoryDao
}
