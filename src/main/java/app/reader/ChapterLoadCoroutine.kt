/*
 * Runs one API request on the view model's `api`, cast to ComicApi2, chosen by `caseIndex`. Case 0
 * asks for the ad query for the comic, case 1 for the sign-in status, case 2 for the notice and
 * case 3 for the reading ad.
 */
package app.reader

import app.api.ComicApi2 as ComicApiImpl
import com.facebook.appevents.n

class ChapterLoadCoroutine(
    val caseIndex: Int,
    val viewModel: ReadingViewModel,
) : suspend () -> Any? {
    /** The form the Java coroutine bodies build it in: the continuation is not kept. */
    constructor(caseIndex: Int, viewModel: ReadingViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(caseIndex, viewModel)

    override suspend fun invoke(): Any? {
        // Any index other than 0-3 falls to the else branch, which requests chapters 1 to 99999 of
        // the comic in ascending order.
        return when (caseIndex) {
            0 -> {
                (viewModel.api as ComicApiImpl).fetchAdQuery(viewModel.comicId)
            }
            1 -> {
                (viewModel.api as ComicApiImpl).fetchSignInStatus()
            }
            2 -> {
                // Before the request, case 2 passes "collect" and a ViewModelAction of kind 8 to
                // n.F.
                n.F("collect", ViewModelAction(viewModel, 8))
                (viewModel.api as ComicApiImpl).fetchNotice(viewModel.comicId)
            }
            3 -> {
                (viewModel.api as ComicApiImpl).fetchReadingAd()
            }
            else -> {
                (viewModel.api as ComicApiImpl).fetchDetailChapters(1, 99999, viewModel.comicId, "asc")
            }
        }
    }
}
