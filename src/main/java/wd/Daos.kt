package wd

// The Koin definitions name the DAOs by these names; they are the DAO interfaces of ComicDatabase.
typealias ComicDao = dao.ComicDao
typealias ChapterDao = dao.ChapterDao
typealias HistoryDao = dao.HistoryDao
