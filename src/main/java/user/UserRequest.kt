package user

import chapter.ChapterChargeViewModel
import kotlin.coroutines.Continuation

/**
 * Server requests run through app.util2.launchRequest for a view model (target); kind 6 logs a
 * watched rewarded ad for the chapter-charge view model (api/adwatch/log), which answers with
 * ReadMangaChargeReturn.
 */
class UserRequest(
    @JvmField val target: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        6 -> (target as ChapterChargeViewModel).api.fetchChargeReturn()
        else -> throw IllegalArgumentException("UserRequest kind $kind")
    }
}
