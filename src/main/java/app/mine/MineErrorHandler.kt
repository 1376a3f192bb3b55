package app.mine

/**
 * onError of the mine screen's requests: ends the loading state the request started with; the
 * failure itself is already shown to the user by the API error interceptor.
 */
class MineErrorHandler(private val viewModel: MineViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.dispatchAction { copy(loading = false) }
    }
}
