package googlepay

/**
 * Click actions of the VIP page: kind 0 opens VIP for the selected item (creates the order, then
 * buys), any other kind retries activation of an earlier purchase.
 */
class ViewModelAction(private val viewModel: GooglePayUtil, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val state = viewModel.uiState.value
            val productId = state.list?.getOrNull(state.selectIndex)?.googlePayId
            PayEventHandler(viewModel, 4).invoke(productId)
        } else {
            viewModel.verifyPurchase(null)
        }
    }
}
