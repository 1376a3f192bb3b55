/*
 * Runs one of four view-model actions chosen by kind: flip the reverse-order flag and reverse the
 * chapter list to match, or send a retry, reset or reload event.
 */
package app.reader

class ChapterReloadAction(val viewModel: ReadingViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.dispatchAction { copy(isReverseOrder = !viewModel.getUiState().value.isReverseOrder) }
                val current = viewModel.getUiState().value.detailChapters
                // A null detail or a null chapter list stays null rather than failing.
                val newDetail = current?.copy(chapters = current.chapters?.reversed())
                viewModel.dispatchAction { copy(detailChapters = newDetail) }
            }
            1 -> viewModel.handleEvent(RetryEvent.INSTANCE)
            2 -> viewModel.handleEvent(ResetEvent.INSTANCE)
            else -> viewModel.handleEvent(ReloadEvent.INSTANCE)
        }
    }
}
