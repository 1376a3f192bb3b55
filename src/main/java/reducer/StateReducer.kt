package reducer

import app.reader.ReadingUiState
import chapter.ChapterChargeState
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel
import countdown.CountdownState

/**
 * State reducers the merged lambdas hand to a view model's updateState (the reducer kinds of
 * app.splash2.DelegatingLambda): kind 16 puts the reader's ad model (value) into ReadingUiState,
 * kind 22 puts a loaded chapter charge (value) into ChapterChargeState. Kind 7 (no value) is what
 * app.ads.CoroutineTask kind 16 applies when a countdown finishes on its own: none remaining.
 */
class StateReducer(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(state: Any?): Any? = when (kind) {
        7 -> (state as CountdownState).copy(remaining = 0)
        16 -> (state as ReadingUiState).copy(adModel = value as ReadMangaReadingAdModel?)
        22 -> ChapterChargeState.copyOf(state as ChapterChargeState, value as ReadMangaChapterCharge?, false, 30)
        else -> throw IllegalArgumentException("StateReducer kind $kind")
    }
}
