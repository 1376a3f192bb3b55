/*
 * Reducer that returns a copy of the reading state whose detailChapters is the given value. Both
 * kinds give the same result, and a null value sets the field to null.
 */
package app.reader

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaDetailChapters

class ChapterStateLambda(
    val readMangaDetailChapters: ReadMangaDetailChapters?,
    val kind: Int,
) : (ReadingUiState) -> ReadingUiState {
    override fun invoke(uiState: ReadingUiState): ReadingUiState {
        return when (kind) {
            0 -> uiState.copy(detailChapters = readMangaDetailChapters)
            else -> uiState.copy(detailChapters = readMangaDetailChapters)
        }
    }
}
