/*
 * Reacts to rewarded-ad events for two callers, chosen by constructor: the welfare-center
 * constructor sets mode 0 and keeps a task item, while the reading constructor sets mode 1 and
 * keeps the reading UI state. Each handler branches on mode and casts presenter and source back to
 * the types that constructor stored, so mode and those two fields must stay matched. In mode 0, v
 * starts the task reward request; in mode 1, q and s record the current chapter's section visit. t
 * clears loadingState in both modes and in mode 0 also shows a failure toast.
 */
package signin

import android.content.res.Resources
import app.ads.payload.AdController
import app.mvi.MviViewModel
import app.reader.ReadingUiState
import app.reader.ReadingViewModel
import app.reward.TaskRewardRequest
import app.util2.launchRequest
import app.util2.NavigationHelper.logInfo as logEvent
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem
import com.facebook.appevents.j_2
import androidx.compose.runtime.MutableState as e1_2
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import toast.ToastHelper

/**
 * Callback implementation for reward ad state changes.
 *
 * Used by the reading screen (mode=1) and the welfare center (mode=0)
 * to react to ad lifecycle events.
 *
 * mode: 0 for the welfare center task, 1 for the reading screen
 */
class RewardAdCallback : j_2 {

    private val mode: Int
    private val presenter: MviViewModel<*>  // ReadingViewModel or WelfareCenterViewModel
    /**
     * Each handler casts this according to mode, so a value that does not fit the mode would throw
     * ClassCastException.
     */
    private val source: Any     // e1_2<ReadingUiState> or ReadMangaTaskItem
    private val loadingState: e1_2<Boolean>

    // Constructor for WelfareCenterViewModel
    constructor(presenter: WelfareCenterViewModel, source: ReadMangaTaskItem, loadingState: e1_2<Boolean>) : super() {
        this.mode = 0
        this.presenter = presenter
        this.source = source
        this.loadingState = loadingState
    }

    // Constructor for ReadingViewModel
    constructor(loadingState: e1_2<Boolean>, presenter: ReadingViewModel, source: e1_2<ReadingUiState>) : super() {
        this.mode = 1
        this.loadingState = loadingState
        this.presenter = presenter
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    override fun q() {
        if (mode == 1) {
            loadingState.value = false
            val readingViewModel = presenter as ReadingViewModel
            val uiState = source as e1_2<ReadingUiState>
            val chapter = uiState.value.chapter
            readingViewModel.recordSectionVisit(chapter?.sectionId.toString())
        }
    }

    override fun r() {
        if (mode == 1) {
            loadingState.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun s(ad: AdController) {
        super.s(ad)
        if (mode == 1) {
            val readingViewModel = presenter as ReadingViewModel
            val uiState = source as e1_2<ReadingUiState>
            val chapter = uiState.value.chapter
            readingViewModel.recordSectionVisit(chapter?.sectionId.toString())
        }
        // Unlike q and r, s clears the flag in both modes, after the mode 1 visit is recorded.
        loadingState.value = false
    }

    override fun t() {
        if (mode == 0) {
            loadingState.value = false

            // Resolve the failure message
            val message = try {
                // If the resource lookup throws NotFoundException, the fallback text is the
                // resource id's number converted to a string, not a readable message.
                ReadMangaMyApp.getApp().getString(R.string.ad_loading_fail)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.ad_loading_fail.toString()
            } ?: "toast null"

            // An empty message is replaced before showing, so the toast never shows blank text.
            ToastHelper.showToast(message.ifEmpty { "toast nothing" })

        } else {
            loadingState.value = false
        }
    }

    override fun v() {
        if (mode == 0) {
            // Log analytics
            logEvent("task_reward_view", "taskEvent")
            com.facebook.appevents.n.F("task_reward_view", null)

            val welfareViewModel = presenter as WelfareCenterViewModel
            val taskId = (source as ReadMangaTaskItem).taskId
            // Sends TaskRewardRequest for this task's id. Its result goes to a SignInCallback
            // built with mode 2, and no error handler is passed.
            launchRequest(
                welfareViewModel,
                TaskRewardRequest(welfareViewModel, taskId, null, 4),
                null,
                SignInCallback(welfareViewModel, 2)
            )
        }
    }
}
