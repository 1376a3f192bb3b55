package od

import androidx.lifecycle.ViewModel
import app.ads2.AdShowHelper
import app.api.ComicApi
import app.tasks2.UserInfoManager

/**
 * Chapter view model built by ServiceDefinition 8 with the comic id and chapter id passed as
 * Koin parameters.
 */
class ReadChapterState(
    val api: ComicApi,
    val userInfoManager: UserInfoManager,
    val adShowHelper: AdShowHelper,
    val comicId: String,
    val chapterId: Int,
) : ViewModel()
