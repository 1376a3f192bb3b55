package googlepay

import app.api.ComicApi2

class LoadPayDataCoroutine(val viewModel: GooglePayUtil, val kind: Int) {
    /**
     * Kind 0 fetches recharge items; any other kind fetches sign-in status.
     */
    suspend fun run(): Any? = if (kind == 0) (viewModel.api as ComicApi2).fetchRechargeItems(1) else (viewModel.api as ComicApi2).fetchSignInStatus()
}
