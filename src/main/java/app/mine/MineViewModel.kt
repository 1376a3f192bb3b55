package app.mine

import app.api.ComicApi
import app.mvi.MviViewModel
import app.tasks2.UserInfoManager

/**
 * State starts as ToggleState(false); api must be a ComicApiImpl for MineActionCoroutine.
 */
class MineViewModel(
     val userInfoManager: UserInfoManager,
     val api: ComicApi,
) : MviViewModel<ToggleState>(ToggleState(false))
