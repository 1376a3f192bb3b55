package signin

import androidx.lifecycle.viewModelScope
import app.ads.CoroutineTask
import app.ads2.AdShowHelper
import app.ads2.AdUtils
import app.api.ComicApi
import app.mvi.MviViewModel
import app.tasks2.UserInfoManager
import app.util2.PageState
import app.util2.launchRequest
import kotlinx.coroutines.launch

class WelfareCenterViewModel(appConfig: AdShowHelper?, userInfoManager: UserInfoManager, api: ComicApi) : MviViewModel<WelfareCenterState>(
    WelfareCenterState(
        pageState = PageState(false),
        signInRulesText = null,
        readMangaSignInList = null,
        taskList = emptyList(),
    )
) {
    val appConfig: AdShowHelper?
    val userInfoManager: UserInfoManager
    val api: ComicApi

    /**
     * Fields are assigned before any request starts, since LoadStateSuspend reads api.
     */
    init {
        this.appConfig = appConfig
        this.userInfoManager = userInfoManager
        this.api = api

        // Task list, then sign-in rules, then coin balance; each request is paired with a
        // SignInCallback of its own mode (5, 4, 3).
        loadTaskList()
        loadSignInRules()

        launchRequest(this, LoadStateSuspend(1, this), null, SignInCallback(this, 3))

        viewModelScope.launch(block = CoroutineTask(this, null, 15))

        AdUtils.trackDefaultEvent()
    }

    fun loadSignInRules() {
        launchRequest(this, LoadStateSuspend(0, this), null, SignInCallback(this, 4))
    }

    fun loadTaskList() {
        launchRequest(this, LoadStateSuspend(2, this), null, SignInCallback(this, 5))
    }
}
