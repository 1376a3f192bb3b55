package app.reader

import app.mvi.MviViewModel
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter

/** ReadingViewModel's name for its reducers and callbacks StateUpdater (kinds 2 to 8). */
typealias ViewModelAction = StateUpdater

/** ReadingViewModel's name for ChapterUpdateAction (a loaded chapter applied to the reader). */
typealias ChapterLoadedCallback = ChapterUpdateAction

/** ReadingViewModel's name for ReadingLaunchEffect (kind 1 loads the catalogue). */
typealias ReadingInitJob = ReadingLaunchEffect

/** ReadingViewModel's name for AdLoadCoroutine (mode 1: the "ignore ad" request chain). */
typealias IgnoreAdJob = AdLoadCoroutine

/** ReadingViewModel's name for ChapterStateUpdater. */
typealias ChapterStateUpdate = ChapterStateUpdater

/**
 * Puts chapter into the reader state: kind 1 restarts the image list with the chapter's images
 * at page 0, any other kind makes it the chapter in view.
 */
class ChapterStateUpdater(
    private val chapter: ReadMangaReadingChapter?,
    private val kind: Int,
) : (ReadingUiState) -> ReadingUiState {
    override fun invoke(state: ReadingUiState): ReadingUiState = when (kind) {
        1 -> state.copy(images = chapter?.readMangaImgs.orEmpty(), currentPage = 0)
        else -> state.copy(chapter = chapter)
    }
}

/**
 * Applies a settings event to the reader state: kind 0 shows or hides the top and bottom bars
 * (UpdateSetting), kind 1 turns the scroll flag off (UpdateOption), any other kind closes the
 * ignore-ad dialog.
 */
class EventStateUpdate(
    private val event: ReadingEvent,
    private val kind: Int,
) : (ReadingUiState) -> ReadingUiState {
    override fun invoke(state: ReadingUiState): ReadingUiState = when (kind) {
        0 -> state.copy(isShowTopAndBottom = (event as UpdateSetting).isShowTopAndBottom)
        1 -> state.copy(isScroll = false)
        else -> state.copy(ignoreDialogOption = null)
    }
}

/**
 * Loads loadApi through the view model's request pipeline (MviViewModel.loadWithCallbacks):
 * showLoading shows the page-state loading dialog, onError gets the failure text, onSuccess the
 * data.
 */
@Suppress("UNCHECKED_CAST")
fun NavigationHelper.request(
    viewModel: MviViewModel<*>,
    loadApi: Any,
    showLoading: Boolean,
    onError: Function1<*, *>?,
    onSuccess: Function1<*, *>,
) {
    with(this) { viewModel.loadWithCallbacks(loadApi as Function1<*, *>, showLoading, onError, onSuccess) }
}

/** request without the loading dialog. */
fun NavigationHelper.requestQuietly(
    viewModel: MviViewModel<*>,
    loadApi: Any,
    onError: Function1<*, *>?,
    onSuccess: Function1<*, *>,
) {
    request(viewModel, loadApi, false, onError, onSuccess)
}

/**
 * Analytics event whose parameters a merged lambda writes into a map (StateUpdater kind 8:
 * comicId, pagerName; f_2 kind 16: comicId, chapterId); they go to the event bundle as strings.
 */
fun com.facebook.appevents.n.F(name: String, params: Function1<Any?, Any?>) {
    val map = HashMap<String, Any?>()
    params.invoke(map)
    com.facebook.appevents.n.F(name) { map.forEach { (key, value) -> putString(key, value?.toString()) } }
}

/** Shows ([visible] true) or hides the thing [state] stands for (AdLoadListener: the ad's loading cover). */
fun setVisible(state: androidx.compose.runtime.MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * A row of the catalogue list (ChapterListLambda kind 0): renderChapterItem with the section in
 * view taken from the reader state held by [state]; a click hands the chapter to [callback].
 */
@androidx.compose.runtime.Composable
fun ChapterItem(
    chapter: com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem,
    callback: (Any?) -> Unit,
    state: androidx.compose.runtime.MutableState<Any?>,
) {
    renderChapterItem(chapter, (state.value as ReadingUiState).currentSectionId, callback)
}

/**
 * Effect of the ignore-ad dialog's buttons (DialogToggleAction): [confirmed] true for the button
 * that skips the ad, false for the other one; [onClick] is the button's own action.
 */
class AdLoadable(@JvmField val confirmed: Boolean, @JvmField val onClick: () -> Unit) : pub.gll.mvi.UiEvent

/** Effect sent when the ignore-ad dialog is dismissed (IgnoreDialogDismiss). */
class IOException2 : pub.gll.mvi.UiEvent
