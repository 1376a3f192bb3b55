package googlepay

import app.api.ComicApi2

class LoadPayDataCoroutine(val viewModel: GooglePayUtil, val kind: Int) : suspend () -> Any? {
    /**
     * Kind 0 fetches recharge items; any other kind fetches sign-in status.
     */
    suspend fun run(): Any? = if (kind == 0) (viewModel.api as ComicApi2).fetchRechargeItems(1) else (viewModel.api as ComicApi2).fetchSignInStatus()

    /** The form NavigationHelper.loadWithCallbacks takes it in (app.ads2.SuspendTask kind 9): run. */
    override suspend fun invoke(): Any? = run()
}
