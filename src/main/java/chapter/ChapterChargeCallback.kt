package chapter

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChargeReturn

/**
 * Request callbacks of the chapter-charge view model; kind 0 gets the api/adwatch/log answer
 * after a rewarded ad was watched to unlock a chapter.
 */
class ChapterChargeCallback(
    @JvmField val viewModel: ChapterChargeViewModel,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val answer = arg as ReadMangaChargeReturn?
                // The server's remaining ad-unlock count goes into the charge shown, then the
                // charge is loaded again: the watched ad unlocks the chapter once the server
                // lists it in freeChapterCount.
                val charge = viewModel.currentState.charge
                if (answer != null && charge != null) {
                    charge.remainingAdFreeCount = answer.remainingAdFreeCount
                }
                viewModel.loadCharge { viewModel.dispatch(UnlockChapter(viewModel.chapterId)) }
            }
            else -> throw IllegalArgumentException("ChapterChargeCallback kind $kind")
        }
        return Unit
    }
}
