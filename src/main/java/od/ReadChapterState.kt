package od

import android.widget.FrameLayout
import app.ads2.AdShowHelper
import app.ads3.RewardedScarAd
import com.facebook.appevents.j_2
import java.lang.ref.WeakReference
import app.api.ComicApi
import app.mvi.MviViewModel
import app.tasks2.UserInfoManager
import app.util2.launchRequest
import chapter.ChapterChargeIntent
import chapter.ChapterChargeState
import chapter.UnlockChapter
import reducer.StateReducer

/**
 * Chapter view model built by ServiceDefinition 8 with the comic id and chapter id passed as
 * Koin parameters. It holds the comic's chapter charge (api/chapter/charge) and whether the
 * chapter in view is locked; the merged lambdas call it chapter.ChapterChargeViewModel.
 */
class ReadChapterState(
    val api: ComicApi,
    val userInfoManager: UserInfoManager,
    val adShowHelper: AdShowHelper,
    val comicId: String,
    val chapterId: Int,
) : MviViewModel<ChapterChargeState>(initialState = ChapterChargeState()) {

    /** Set once a charge from the server has been put into the state. */
    @JvmField var chargeUpdated: Boolean = false

    /** Reducers built as merged Function1 objects (StateReducer, cio.f_2) return the new state as Any. */
    @JvmName("updateStateWith")
    fun updateState(reducer: Function1<Any?, Any?>) = setState { reducer(it) as ChapterChargeState }

    /**
     * Loads the comic's chapter charge into the state (StateReducer kind 22), then sets
     * chargeUpdated and runs onDone.
     */
    fun loadCharge(onDone: (() -> Any?)?) {
        launchRequest(this, { api.fetchChapterCharge(comicId) }, null) { charge ->
            updateState(StateReducer(charge, 22))
            chargeUpdated = true
            onDone?.invoke()
        }
    }

    /**
     * With a charge loaded, an UnlockChapter leaves the chapter locked unless the charge lists its
     * id in freeChapterCount. Nothing happens before the charge has loaded.
     */
    fun dispatch(intent: ChapterChargeIntent) {
        val charge = currentState.charge ?: return
        val free = charge.freeChapterCount?.contains((intent as UnlockChapter).chapterId) == true
        updateState { state: ChapterChargeState -> ChapterChargeState.copyOf(state, null, !free, 27) }
    }

    /**
     * Shows the rewarded unlock ad (placement "7", as the pay buttons' AdClickListener) for the
     * activity [container] sits in; [onResult] gets true once the reward is earned, false when no ad
     * could be had or shown (TaskDispatcher 9 with cio.f_2 12). [placement] 0 is the reader's only one.
     */
    fun loadAd(container: FrameLayout, placement: Int, onResult: (Any?) -> Any?) {
        val listener = object : j_2() {
            override fun v() {
                onResult(true)
            }

            override fun t() {
                onResult(false)
            }

            override fun r() {
                onResult(false)
            }
        }
        adShowHelper.showAdWithRetry(RewardedScarAd(WeakReference(container.context), "7", listener))
    }
}
