package signin

import app.api.ComicApi2

/**
 * Suspend lambda that loads different data sources for the sign-in / task flow.
 *
 * Used as an argument to [app.util2.launchRequest] in the
 * [WelfareCenterViewModel] loading methods.
 *
 * Mode 0: fetch sign-in rules list
 * Mode 1: fetch coin balance
 * Mode 2: fetch task items list
 */
class LoadStateSuspend(private val mode: Int, private val viewModel: WelfareCenterViewModel) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Throws ClassCastException if the view model's api is not a ComicApi2.
        val comicApi = viewModel.api as ComicApi2
        // Any mode other than 0 or 1 fetches task items.
        val result = when (mode) {
            0 -> comicApi.fetchSignInList()
            1 -> comicApi.fetchCoinBalance()
            else -> comicApi.fetchTaskItems()
        }
        return result
    }
}
