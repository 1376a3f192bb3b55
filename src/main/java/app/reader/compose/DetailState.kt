package app.reader.compose

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem
import pub.gll.mvi.UiState

/**
 * The detail screen's chapter catalogue state: the chapters listed and the page of the catalogue
 * shown. DebugSettingsHandler kinds 26 and 27 reset the page to 0; TaskDispatcher reads the
 * first chapter to start reading.
 */
data class DetailState(
    val chapters: List<ReadMangaChapterItem> = emptyList(),
    val page: Int = 0,
) : UiState
