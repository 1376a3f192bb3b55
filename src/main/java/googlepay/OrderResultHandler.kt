package googlepay

/**
 * Receives the order id the server made for productId, keeps it in the state (the purchase carries
 * it as its account id) and starts the purchase.
 */
class OrderResultHandler(
    private val viewModel: GooglePayUtil,
    private val productId: String,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val orderId = result?.toString() ?: ""
        viewModel.updateState { it.copy(orderId = orderId) }
        viewModel.buy(productId)
    }
}
