package app.ads.request

/** The Koin definitions hand the bookshelf repository out under this name. */
typealias ApiState = app.comic.ui.ShortDramaRepository
