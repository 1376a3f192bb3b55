/*
 * Holds the reader's MVI state for one comic. handleEvent routes each ReadingEvent to a reducer
 * via updateState, to loadChapter, or to ad and progress calls. loadChapter sends a chapter
 * request through NavigationHelper.request, with a ChapterLoadedCallback for the result.
 * currentChapterId and chapters record what was last requested and what is loaded, and both are
 * consulted before a new request. reportWatchTime adds up watch time per section in
 * AdConfigHolder's cache, and checkExitShow reads those totals to decide whether the exit
 * interstitial is shown.
 */
package app.reader

import app.util.ActivityHolder
import app.ads2.AdManager
import app.ads2.AdShowHelper
import kotlin.NoWhenBranchMatchedException as i0_2
import androidx.lifecycle.viewModelScope
import app.api.ComicApi2
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter
import com.facebook.appevents.n
import app.splash2.DelegatingLambda
import app.codec.DispatchFunction
import app.util2.NavigationHelper
import app.ads3.InterstitialScarAd
import io.ktor.client.engine.cio.f_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.mvi.MviViewModel
import pipeline.PipelineLoadCoroutine as AdPipelineCoroutine
import app.di.ClientSetup
import app.coroutine.SwitchContinuation
import app.main.StartupTasks as AdTaskCoroutine
import app.data.SubscriptionManager as StartupTasks
import toast.ToastHelper
import app.tasks2.UserInfoManager

class ReadingViewModel(
    val api: ComicApi2,
    userInfoManager: UserInfoManager,
    val tracker: ReadingProgressTracker?,
    val adConfig: AdShowHelper?,
    val comicId: String,
    initialChapterId: Int,
) : MviViewModel<ReadingUiState>(
    initialState = ReadingUiState(null, null, null, null, false, false, false, false, true, null, null, null, false)
) {

    /**
     * Start of the current watch interval in milliseconds, set by recordSectionVisit and
     * reportWatchTime. reportWatchTime measures the elapsed seconds from it.
     */
    var lastWatchTimeMillis: Long = 0
    var interstitialAd: InterstitialScarAd? = null
    val tag = "ReadingVM"
    /**
     * Last chapter id handed to a request (-1 before any). loadChapter sets it before the request
     * runs and refuses to ask for it again.
     */
    @JvmField var currentChapterId: Int = -1
    /**
     * Loaded chapters. PageChanged searches them for the image in view, and loadChapter checks
     * them before appending.
     */
    @JvmField var chapters: ArrayList<ReadMangaReadingChapter> = ArrayList()
    /**
     * Distinct section keys, added by recordSectionVisit only when not already present.
     */
    val visitedSections = ArrayList<String>()
    /**
     * Seconds since the epoch, fixed for this view model. It is the prefix of every watch-time
     * key, so totals are kept apart per reading session.
     */
    val sessionStartTime: Long = System.currentTimeMillis() / 1000

    /** The chapter the reader was opened at (route argument). */
    private val openedChapterId: Int = initialChapterId

    /**
     * The order is: the reading ad is requested only when an activity is current, then
     * ReadingInitJob kind 1 (the job onSheetOpened also launches), then the opening chapter, then
     * the ad query (case 0) with ViewModelAction kind 3 as its callback.
     */
    init {
        if (ActivityHolder.currentActivity() != null) {
            handleEvent(ShowAd(ActivityHolder.currentActivity()))
        }
        viewModelScope.launch(block = ReadingInitJob(1, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        loadChapter(initialChapterId, false, true)
        NavigationHelper.request(this, ChapterLoadCoroutine(0, this), false, DispatchFunction(6), ViewModelAction(this, 3))
    }

    /**
     * Both job lists on StartupTasks are disposed and emptied, and the shown interstitial loses
     * its `d` listener.
     */
    override fun onCleared() {
        StartupTasks.jobs.forEach { it.dispose() }
        StartupTasks.jobs.clear()
        StartupTasks.pendingJobs.forEach { it.dispose() }
        StartupTasks.pendingJobs.clear()
        interstitialAd?.d = null
    }

    fun handleEvent(event: ReadingEvent) {
        // Defaults to 1, the network path of IgnoreAd, unless the ad model supplies
        // seeAdIgnoreOption.
        var ignoreOption = 1
        if (event is NextChapter) {
            updateState(ViewModelAction(this, 5))
            val chapter = uiState.value.chapter
            if (chapter != null) {
                val rearId = chapter.rearId
                // A rear id of -1 means there is no next chapter, so the user gets a toast and
                // nothing loads. A null id is passed on, and loadChapter ignores it.
                if (rearId != null && rearId == -1) {
                    ToastHelper.showToast(R.string.reading_next_chapter_no)
                    return
                }
            }
            loadChapter(uiState.value.chapter?.rearId, false, true)
            // Progress is saved right after the request is issued, from whatever chapter the state
            // holds at that moment.
            handleEvent(SaveProgress)
            return
        }
        if (event is SelectChapter) {
            updateState(ViewModelAction(this, 7))
            // No -1 check is made here because loadChapter itself returns on -1.
            loadChapter(event.chapterId, false, true)
            handleEvent(SaveProgress)
            return
        }
        if (event is PreviousChapter) {
            updateState(ViewModelAction(this, 2))
            val chapter = uiState.value.chapter
            if (chapter != null) {
                val previousId = chapter.previousId
                if (previousId != null && previousId == -1) {
                    ToastHelper.showToast(R.string.read_first_chapter_tip)
                    return
                }
            }
            loadChapter(uiState.value.chapter?.previousId, false, true)
            handleEvent(SaveProgress)
            return
        }
        if (event is Collect) {
            // With shouldRequest, the notice request (case 2) runs quietly with f_2 kind 14 as its
            // result handler. Otherwise onComplete runs at once, followed by ClientSetup 22.
            if (event.shouldRequest) {
                NavigationHelper.requestQuietly(this, ChapterLoadCoroutine(2, this), null, f_2(14, event, this))
                return
            }
            event.onComplete.invoke()
            updateState(ClientSetup(22))
            return
        }
        if (event is HideMenu) {
            // When the menu is already hidden, the state is left untouched.
            if (uiState.value.isMenuVisible) {
                updateState(ClientSetup(23))
            }
            return
        }
        if (event is LoadAdjacentChapter) {
            // Progress is saved first. The load then appends (append true) and passes isNext on,
            // so the callback knows the direction, while the id is the rear or previous one.
            handleEvent(SaveProgress)
            val isNext = event.isNext
            val state = uiState.value
            val chapterId = if (isNext) state.chapter?.rearId else state.chapter?.previousId
            loadChapter(chapterId, true, isNext)
            return
        }
        if (event is UpdateSetting) {
            updateState(EventStateUpdate(event, 0))
            return
        }
        if (event is UpdateOption) {
            updateState(EventStateUpdate(event, 1))
            return
        }
        if (event is PageChanged) {
            // An IntRef lets DelegatingLambda read the index after the loop below has rewritten
            // it.
            val position = Ref.IntRef()
            position.element = event.position
            // The next chapter is prefetched only when exactly 3 images lie from the position to
            // the end. For example, 20 images at position 17 gives 3 and triggers the load, while
            // jumping from 16 to 18 skips it.
            if ((uiState.value.images?.size ?: 0) - position.element == 3) {
                loadChapter(uiState.value.chapter?.rearId, true, true)
            }
            // A position at or beyond the image count changes nothing.
            if ((uiState.value.images?.size ?: 0) > position.element) {
                val img = uiState.value.images?.get(position.element) as ReadMangaImg?
                // 找到当前图片所在的章节，并记录它在该章节中的位置
                outer@ for (chapter in chapters) {
                    val readMangaImgs = chapter.readMangaImgs
                    if (readMangaImgs != null) {
                        for ((index, item) in readMangaImgs.withIndex()) {
                            if (img == item) {
                                // The global index becomes the index within the image's chapter.
                                // For example, the 6th image of its chapter gives 5. Watch time is
                                // reported before ChapterStateUpdate kind 0 is applied with that
                                // chapter.
                                position.element = index
                                reportWatchTime(chapter)
                                updateState(ChapterStateUpdate(chapter, 0))
                                break@outer
                            }
                        }
                    }
                }
                // If no loaded chapter holds the image, the position stays the global index.
                updateState(DelegatingLambda(position, 14))
            }
            return
        }
        if (event is SaveProgress) {
            // A missing tracker skips the save, a missing section name becomes "", and any
            // exception is printed and swallowed so event handling carries on.
            try {
                val tracker = this.tracker
                if (tracker != null) {
                    val sectionName = uiState.value.chapter?.sectionName ?: ""
                    val comicId = this.comicId
                    tracker.saveProgress(
                        sectionName,
                        uiState.value.chapter?.sectionId,
                        uiState.value.currentPage,
                        comicId,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        if (event == IgnoreAd) {
            val adModel = uiState.value.adModel
            if (adModel != null) {
                val seeAdIgnoreOption = adModel.seeAdIgnoreOption
                if (seeAdIgnoreOption != null) {
                    ignoreOption = seeAdIgnoreOption
                }
            }
            updateState(ViewModelAction(this, 6))
            // Option 0 takes the local path: AdTaskCoroutine kind 2, the "6" event when adConfig
            // is present, and AdPipelineCoroutine. Any other value launches IgnoreAdJob.
            if (ignoreOption == 0) {
                NavigationHelper.logInfo("ad goOut local", "ignoreAd")
                viewModelScope.launch(block = AdTaskCoroutine(2, null, 10) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                if (adConfig != null) {
                    AdShowHelper.trackEvent("6")
                }
                viewModelScope.launch(block = AdPipelineCoroutine(ignoreOption, this, null))
                return
            }
            NavigationHelper.logInfo("ad goOut net", "ignoreAd")
            viewModelScope.launch(block = IgnoreAdJob(this, ignoreOption, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            return
        }
        if (event is ShowAd) {
            val activity = event.activity
            // The reading ad is requested (case 3), and f_2 kind 15 receives the result together
            // with the activity.
            NavigationHelper.request(this, ChapterLoadCoroutine(3, this), false, DispatchFunction(6), f_2(15, this, activity))
            return
        }
        // The page-state buttons (ChapterReloadAction 1-3): the chapter in view, or the one the
        // reader was opened at when none has loaded, is loaded again.
        if (event is RetryEvent || event is ResetEvent || event is ReloadEvent) {
            loadChapter(uiState.value.chapter?.sectionId ?: openedChapterId, false, true)
            return
        }
        // The reader's lifecycle paused (StateUpdater 0): where it stopped is saved.
        if (event is ScrollEvent) {
            handleEvent(SaveProgress)
            return
        }
        // The reward of the reader's rewarded ad was earned (AdLoadListener.v, the native slot's
        // ad-free action): the ads are skipped as by the ignore-ad choice.
        if (event is ReaderEvent) {
            handleEvent(IgnoreAd)
            return
        }
        // Only DismissIgnoreDialog remains, so any other ReadingEvent subtype throws
        // NoWhenBranchMatchedException. A new event type needs its own branch above.
        if (event !is DismissIgnoreDialog) {
            throw i0_2()
        }
        NavigationHelper.logInfo("viewModel onDismiss", "ShowIgnoreDialog")
        updateState(EventStateUpdate(event, 2))
    }

    /**
     * The instance lock makes the check and the update of currentChapterId one step, so two calls
     * for the same id cannot both start a request.
     */
    @Synchronized
    fun loadChapter(chapterId: Int?, append: Boolean, isNext: Boolean) {
        // A null id (neighbour unknown) is ignored.
        if (chapterId != null) {
            if (chapterId == -1) {
                return
            }
            if (currentChapterId == chapterId) {
                return
            }
            if (append) {
                // 追加加载时，已加载过的章节不再重复请求
                val loaded = ArrayList<ReadMangaReadingChapter>()
                // Collects loaded chapters whose sectionId equals the requested id. Any match ends
                // the call.
                for (chapter in chapters) {
                    val sectionId = chapter.sectionId
                    if (sectionId == null || sectionId != chapterId) {
                        continue
                    }
                    loaded.add(chapter)
                }
                if (loaded.isNotEmpty()) {
                    return
                }
            }
            // Set before the request, so repeated triggers, such as page changes, do not request
            // the same chapter again while this one is in flight.
            currentChapterId = chapterId
            n.F("reading", f_2(16, this, chapterId))
            // The boolean passed here is true only for non-append loads. ChapterLoadedCallback
            // receives append, the id and the direction.
            NavigationHelper.request(
                this,
                SwitchContinuation(this, chapterId, null, 6),
                !append,
                ViewModelAction(this, 4),
                ChapterLoadedCallback(this, append, chapterId, isNext),
            )
        }
    }

    /**
     * A null or already recorded key adds nothing, but every call restarts the watch interval and
     * empties all watch-time totals.
     */
    fun recordSectionVisit(sectionKey: String?) {
        sectionKey?.takeIf { it !in visitedSections }
            ?.let { visitedSections.add(it) }
        lastWatchTimeMillis = System.currentTimeMillis()
        AdConfigHolder.getCache().clear()
    }

    fun reportWatchTime(chapter: ReadMangaReadingChapter?) {
        // 检查退出阅读与下一章的状态
        val adModel = uiState.value.adModel
        // When exitReadStatus and nextChapterStatus are both 1, nothing is recorded and the
        // interval is not restarted.
        if (adModel != null) {
            val exitReadStatus = adModel.exitReadStatus
            if (exitReadStatus != null && exitReadStatus == 1) {
                val nextChapterStatus = uiState.value.adModel?.nextChapterStatus
                if (nextChapterStatus != null && nextChapterStatus == 1) {
                    return
                }
            }
        }

        // 获取当前和准备跳转到的章节
        val currentSectionId = uiState.value.chapter?.sectionId
        val nextSectionId = chapter?.sectionId

        // With sessionStartTime 500 and section 12 the key is "500_12". A null section gives
        // "500_null", which equals the target key when both sections are null.
        val currentDurationKey = "${sessionStartTime}_$currentSectionId"

        // 在跳转到下一章时计算时间差并累加
        if (currentDurationKey != "${sessionStartTime}_" + nextSectionId.toString()) {
            // Without a current section, no time is recorded, but the interval still restarts
            // below.
            if (uiState.value.chapter?.sectionId != null) {
                var previousDuration = 0L
                if (AdConfigHolder.getCache().containsKey(currentDurationKey)) {
                    val stored = AdConfigHolder.getCache()[currentDurationKey]
                    if (stored != null) {
                        previousDuration = stored
                    }
                }
                // Whole seconds, truncated, so 2,900 ms adds 2.
                val timeWatched = (System.currentTimeMillis() - lastWatchTimeMillis) / 1000
                AdConfigHolder.getCache()[currentDurationKey] = previousDuration + timeWatched
                NavigationHelper.logInfo("watchTime $currentDurationKey :$timeWatched", tag)
            }
            lastWatchTimeMillis = System.currentTimeMillis()
        }
    }

    /** The state flow under the name the reader's reducers use. */
    @JvmName("uiStateFlow")
    fun getUiState(): kotlinx.coroutines.flow.StateFlow<ReadingUiState> = uiState

    /** Reducers built as merged Function1 objects (StateUpdater, ClientSetup, ...) return the new state as Any. */
    @JvmName("updateStateWith")
    fun updateState(reducer: Function1<Any?, Any?>) = setState { reducer(it) as ReadingUiState }

    /** The interstitial currently shown on the reader (null once it closed). */
    fun setCurrentAd(ad: InterstitialScarAd?) {
        interstitialAd = ad
    }

    /**
     * Leaving the reader (a0.f_2 kind 25, which stays out of the build with its merged library
     * kinds): exitReadStatus 1 shows the exit interstitial (placement "5"); 2 shows it only when
     * at least exitReadChapter sections were read longer than chapterValidTime seconds (the
     * watch-time totals of reportWatchTime); any other status, or no ad model, leaves at once.
     * The ad's listener (AdLoadListener mode 1) leaves once the ad is hidden or none was had.
     */
    fun checkExitShow(navController: androidx.navigation.NavController) {
        val model = uiState.value.adModel
        val show = when (model?.exitReadStatus) {
            1 -> true
            // For example, chapterValidTime 30, totals [10, 45, 60] and exitReadChapter 2 give a
            // count of 2, which is at least 2, so the ad is shown. A missing exitReadChapter makes
            // the count test always true.
            2 -> AdConfigHolder.getCache().values.count { it > (model.chapterValidTime ?: 0) } >= (model.exitReadChapter ?: 0)
            else -> false
        }
        NavigationHelper.logInfo("checkExitShow ad $show", tag)
        if (!show) {
            NavigationHelper.navigateBack(navController)
            return
        }
        // The previous ad's listener is cleared before it is replaced.
        interstitialAd?.d = null
        // The activity is held weakly. AdLoadListener gets this view model and the nav controller
        // so it can leave afterwards.
        val ad = InterstitialScarAd(java.lang.ref.WeakReference(ActivityHolder.currentActivity()), "5", AdLoadListener(this, navController))
        interstitialAd = ad
        // With no adConfig, the ad is created but nothing is shown or navigated from here.
        adConfig?.showAdWithRetry(ad, true)
    }

    /** The catalogue sheet opened: the chapter list (read marks) loads again. */
    fun onSheetOpened() {
        viewModelScope.launch(block = ReadingInitJob(1, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Flips the catalogue order (ChapterReloadAction kind 0). */
    fun toggleChapterSort() {
        ChapterReloadAction(this, 0).invoke()
    }

    /** MVI name for handleEvent that the reader's scroll-edge collector (MultiFlowCollector 3) uses. */
    fun sendIntent(event: ReadingEvent) = handleEvent(event)

    /** [handleEvent] under the name the merged lambdas call (TaskDispatcher 10: HideMenu). */
    fun onEvent(event: ReadingEvent) = handleEvent(event)
}
