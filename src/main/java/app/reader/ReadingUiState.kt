package app.reader

import com.welbeno.en.flutter.comic_en.network.bean.ComicAdQuery
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaDetailChapters
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter
import pub.gll.mvi.UiState

/**
 * State of the reader: the chapter in view, the images of every loaded chapter in reading order,
 * the page index inside the current chapter, the catalogue, the bar and menu flags and the ad
 * data. Fields are plain JVM fields because the Java content lambdas read them directly.
 */
data class ReadingUiState(
    @JvmField val chapter: ReadMangaReadingChapter? = null,
    @JvmField val images: List<ReadMangaImg>? = null,
    @JvmField val currentPage: Int? = null,
    @JvmField val detailChapters: ReadMangaDetailChapters? = null,
    @JvmField val isShowTopAndBottom: Boolean = false,
    @JvmField val isShowBottomBar: Boolean = false,
    @JvmField val isMenuVisible: Boolean = false,
    @JvmField val isReverseOrder: Boolean = false,
    @JvmField val isScroll: Boolean = true,
    @JvmField val adModel: ReadMangaReadingAdModel? = null,
    /** The ignore option the ignore-ad dialog shows for (PipelineLoadCoroutine); null while it is closed. */
    @JvmField val ignoreDialogOption: Int? = null,
    /** The in-reader ad from fetchAdQuery, shown after the last image. */
    @JvmField val adQuery: ComicAdQuery? = null,
    @JvmField val showChapterList: Boolean = false,
) : UiState {
    /** The page content reads the ad query under this name. */
    @JvmField
    val nativeAd: ComicAdQuery? = adQuery

    /** The reader list shows the loaded images. */
    val items: List<ReadMangaImg>?
        get() = images

    /** The catalogue sheet reads the sort flag under this name. */
    val sortReversed: Boolean
        get() = isReverseOrder

    /** Section id of the chapter in view. */
    val currentSectionId: Int?
        get() = chapter?.sectionId

    /** The chapter in view, under the name the reader's dispatch lambdas read. */
    val readingChapter: ReadMangaReadingChapter?
        get() = chapter

    /** The catalogue, under the name the reader's dispatch lambdas read. */
    val chapterList: ReadMangaDetailChapters?
        get() = detailChapters

    /** The menu flag, under the name the reader's dispatch lambdas read. */
    val isMenuShown: Boolean
        get() = isMenuVisible
}
