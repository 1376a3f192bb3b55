package googlepay

import app.api.ComicApi2

class FetchOrderCoroutine(val viewModel: GooglePayUtil, val orderId: String, val kind: Int) {
    /**
     * Either kind calls fetchUserAccount with orderId.
     */
    suspend fun run(): Any? = if (kind == 0) (viewModel.api as ComicApi2).fetchUserAccount(orderId) else (viewModel.api as ComicApi2).fetchUserAccount(orderId)
}
