package chapter

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import pub.gll.mvi.UiState

/**
 * State of the chapter-charge view model: the comic's charge from api/chapter/charge and whether
 * the chapter in view is locked (the VIP / watch-ad dialog is shown while it is).
 */
data class ChapterChargeState(
    @JvmField val charge: ReadMangaChapterCharge? = null,
    @JvmField val locked: Boolean = false,
) : UiState {
    companion object {
        /**
         * The state's copy in the form the merged lambdas call it: mask bit 1 keeps state.charge,
         * bit 4 keeps state.locked; a cleared bit takes the argument instead.
         */
        @JvmStatic
        fun copyOf(state: ChapterChargeState, charge: ReadMangaChapterCharge?, locked: Boolean, mask: Int): ChapterChargeState =
            state.copy(
                charge = if (mask and 1 != 0) state.charge else charge,
                locked = if (mask and 4 != 0) state.locked else locked,
            )
    }
}
