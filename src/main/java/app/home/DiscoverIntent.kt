package app.home

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList

/** What HomeViewModel.sendIntent is asked to do with the home state. */
sealed class DiscoverIntent {
    /** cartoon/init has answered: the rate-app pop-up is allowed from now on. */
    object GrantCredential : DiscoverIntent()

    /** The "evaluatePopStatus" event: show the rate-app pop-up once it is allowed. */
    object setShowDialog : DiscoverIntent()

    /** The user's shelf (getMeManga) has loaded. */
    data class RefreshVersion(val list: Any?) : DiscoverIntent()

    /** The reading history has loaded: it becomes the History section of the home list. */
    data class UpdateHistory(val list: Any?) : DiscoverIntent()
}

/** A comic of the user's shelf or history, as deleteManga takes them (id = the comic's id). */
typealias MangaPresentation = ReadMangaColumnList
