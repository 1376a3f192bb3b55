package googlepay

import app.api.ComicApi2

class FetchOrderCoroutine(val viewModel: GooglePayUtil, val orderId: String, val kind: Int) {
    /**
     * Either kind creates the order for the product id held in orderId (cartoon/build_order,
     * fetchCoinString) and answers the new order id.
     */
    suspend fun run(): Any? = if (kind == 0) (viewModel.api as ComicApi2).fetchCoinString(orderId) else (viewModel.api as ComicApi2).fetchCoinString(orderId)
}
