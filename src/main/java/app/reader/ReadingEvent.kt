package app.reader

import android.app.Activity
import pub.gll.mvi.UiEvent

/**
 * Base of every event ReadingViewModel.handleEvent receives. The Java events of this package
 * reach it through ComicUiEvent and SemanticsUtils.
 */
abstract class ReadingEvent : UiEvent {
    /** The ignore-ad dialog was dismissed (its countdown ran out, app.dialog.countDown). */
    class IgnoreDismissed : ReadingEvent()
}

/** Base of ChangeChapter and ReaderEvent. */
abstract class SemanticsUtils : ReadingEvent()

/** Opens the chapter after the current one (rearId). */
object NextChapter : ReadingEvent()

/** Opens the chapter before the current one (previousId). */
object PreviousChapter : ReadingEvent()

/** A chapter picked in the catalogue sheet; carries chapterId. */
typealias SelectChapter = ChangeChapter

/** Loads the neighbour chapter in the direction isNext and appends its images. */
typealias LoadAdjacentChapter = PreLoadEvent

/** Shows or hides the top and bottom bars (isShowTopAndBottom). */
typealias UpdateSetting = UpdateIsShowTopAndBottomEvent

/** Turns the reader's scroll flag off. */
typealias UpdateOption = UpdateIsScrollEvent

/**
 * Collect from the reader: with shouldRequest the collect request is made, otherwise only
 * onComplete runs and the menu is hidden.
 */
class Collect(val shouldRequest: Boolean, val onComplete: () -> Unit) : ReadingEvent()

/** Hides the reader menu when it is shown. */
object HideMenu : ReadingEvent()

/** The pager reached position in the whole image list. */
class PageChanged(val position: Int) : ReadingEvent() {
    override fun equals(other: Any?): Boolean = other is PageChanged && other.position == position

    override fun hashCode(): Int = position

    override fun toString(): String = "PageChanged(position=$position)"
}

/** Saves the reading progress of the current chapter and page. */
object SaveProgress : ReadingEvent()

/** The user chose to skip the ad. */
object IgnoreAd : ReadingEvent()

/** Loads and shows the reader's interstitial on activity. */
class ShowAd(val activity: Activity?) : ReadingEvent()

/** The ignore-ad dialog was dismissed. */
typealias DismissIgnoreDialog = ReadingEvent.IgnoreDismissed
