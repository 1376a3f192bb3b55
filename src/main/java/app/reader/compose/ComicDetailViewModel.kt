package app.reader.compose

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.api.ComicApi
import app.comic2.ChapterEntity
import app.forgotpassword.DebugSettingsHandler
import app.mvi.MviViewModel
import app.route.openDetailWithParent
import app.tasks2.UserInfoManager
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics
import dao.ChapterDao
import dao.ComicDao
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pub.gll.mvi.UiState

/**
 * State of the comic detail screen. dialogType is non-zero while the 18+ notice has to be
 * confirmed; exhibitionType is the server's layout choice for the chapter catalogue.
 */
data class ComicDetailState(
    val comic: ReadMangaComics? = null,
    val chapters: List<ReadMangaChapterItem> = emptyList(),
    val exhibitionType: Int? = null,
    val isCollected: Boolean = false,
    val dialogType: Int = 0,
) : UiState

/**
 * Detail of one comic (Koin, created with parametersOf(comicId)): loads the comic
 * (cartoon/detailedness) and its chapter list (cartoon/chapter/list, ascending), toggles the
 * collection, and opens the reader on a chapter.
 */
class ComicDetailViewModel(
    val comicId: String,
    private val api: ComicApi,
    private val userInfoManager: UserInfoManager,
    private val chapterDao: ChapterDao,
    private val comicDao: ComicDao,
) : MviViewModel<ComicDetailState>(ComicDetailState()) {

    /** The screen collects the state under this name. */
    val state: StateFlow<ComicDetailState>
        get() = uiState

    init {
        loadComic()
        loadChapters()
    }

    fun loadComic() {
        viewModelScope.launch {
            // The copy cached in Room shows until the server answers.
            val cached = runCatching { comicDao.getComic(comicId) }.getOrNull()
            if (cached != null && uiState.value.comic == null) {
                dispatchAction { copy(comic = cached.toComics(), isCollected = cached.collectFlag == 1) }
            }
            val result = runCatching { api.fetchComics(comicId) }.getOrNull()
            val comic = result?.takeIf { it.isSuccess }?.data ?: return@launch
            dispatchAction {
                copy(
                    comic = comic,
                    isCollected = comic.collectFlag == 1,
                    dialogType = if (comic.eighteenPopStatus == 1) 1 else 0,
                )
            }
            runCatching { comicDao.insert(comic.toEntity(comicId)) }
        }
    }

    fun loadChapters() {
        viewModelScope.launch {
            // The chapters cached in Room show until the server answers.
            val cached = runCatching { chapterDao.getChapters(comicId) }.getOrNull() ?: emptyList<ChapterEntity>()
            if (cached.isNotEmpty() && uiState.value.chapters.isEmpty()) {
                val items = cached.sortedBy { it.index ?: it.sectionId }.map { it.toChapterItem() }
                dispatchAction { copy(chapters = items, exhibitionType = cached.first().exhibitionType) }
            }
            val result = runCatching { api.fetchDetailChapters(1, 99999, comicId, "asc") }.getOrNull()
            val detail = result?.takeIf { it.isSuccess }?.data ?: return@launch
            dispatchAction {
                copy(chapters = detail.chapters.orEmpty(), exhibitionType = detail.exhibitionType)
            }
            val rows = detail.chapters.orEmpty().mapNotNullTo(ArrayList()) { it.toEntity(comicId, detail.exhibitionType) }
            runCatching { chapterDao.insertAll(rows) }
        }
    }

    fun dismissDialog() {
        dispatchAction { copy(dialogType = 0) }
    }

    /**
     * The reader accepted the 18+ notice: it is reported for comicId (cartoon/eighteen_pop/report)
     * and the dialog closes.
     */
    fun confirmDialog(comicId: String, navController: NavController) {
        dispatchAction { copy(dialogType = 0) }
        viewModelScope.launch {
            runCatching { api.fetchComicsByTag(comicId) }
        }
    }

    /** Opens the reader on item's chapter. */
    fun readChapter(item: ReadMangaChapterItem?, navController: NavController) {
        val sectionId = item?.sectionId ?: return
        openDetailWithParent(navController, comicId, sectionId)
    }

    /** Starts reading at the first chapter of the catalogue. */
    fun startReading(navController: NavController, state: ComicDetailState) {
        readChapter(state.chapters.firstOrNull(), navController)
    }

    /**
     * Adds the comic to the shelf (cartoon/enshrine) or removes it (cartoon/cancel_enshrine);
     * the flag flips once the server accepted the request.
     */
    fun toggleCollect() {
        val collected = uiState.value.isCollected
        viewModelScope.launch {
            val result = runCatching {
                if (collected) api.fetchAuthorToken(comicId) else api.fetchNotice(comicId)
            }.getOrNull()
            if (result?.isSuccess == true) {
                dispatchAction { copy(isCollected = !collected) }
            }
        }
    }

    /** The section the reader last read (the server's readScheduleId), else the catalogue's first, else 0. */
    val readingSectionId: Int
        get() = uiState.value.comic?.readScheduleId ?: uiState.value.chapters.firstOrNull()?.sectionId ?: 0

    /** Whether section [sectionId] may open in the reader: a known section, and no 18+ notice left to confirm. */
    fun canRead(sectionId: Int?): Boolean = sectionId != null && uiState.value.dialogType == 0

    /** A catalogue updater (DebugSettingsHandler 26/27: back to its first page) applied to this screen's chapters. */
    fun setState(updater: DebugSettingsHandler) {
        val catalogue = updater(DetailState(uiState.value.chapters)) as DetailState
        dispatchAction { copy(chapters = catalogue.chapters) }
    }

    /** The comic's detail from the server (cartoon/detailedness), the request of DetailRefreshJob 0. */
    suspend fun fetchComic(): ReadMangaComics? = api.fetchComics(comicId).takeIf { it.isSuccess }?.data

    /** A fresh detail of the comic goes into the state (DetailActions 3). */
    fun updateComic(comic: ReadMangaComics) = dispatchAction { copy(comic = comic, isCollected = comic.collectFlag == 1) }
}

/**
 * Click on a chapter tile (kind 0) or card (kind 1) of the detail catalogue: opens the reader on
 * that chapter. key is the list's remember key.
 */
class TaskChunk(
    private val viewModel: ComicDetailViewModel,
    private val navController: NavController,
    private val key: String?,
    private val kind: Int,
) : (ReadMangaChapterItem?) -> Unit {
    override fun invoke(item: ReadMangaChapterItem?) {
        viewModel.readChapter(item, navController)
    }
}
