package app.reader.compose

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics

/**
 * The detail screen's answer handlers as one merged lambda (R8 shape: view model, kind). Kind 3
 * (after DetailRefreshJob 0): a fresh comic detail goes into the state.
 */
class DetailActions(val viewModel: ComicDetailViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? {
        when (kind) {
            else -> if (answer is ReadMangaComics) viewModel.updateComic(answer)
        }
        return Unit
    }
}
