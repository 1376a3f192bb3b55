package app.reader

class ChapterReloadAction(val viewModel: ReadingViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag and the chapter order flip together; with no detail loaded, only the
                // flag changes.
                viewModel.updateState { copy(isReverseOrder = !viewModel.getUiState().value.isReverseOrder) }
                val current = viewModel.getUiState().value.detail
                val newDetail = current?.copy(chapters = current.chapters?.reversed())
                viewModel.updateState { copy(detail = newDetail) }
            }
            1 -> viewModel.handleEvent(RetryEvent)
            2 -> viewModel.handleEvent(ResetEvent)
            else -> viewModel.handleEvent(ReloadEvent)
        }
    }
}
