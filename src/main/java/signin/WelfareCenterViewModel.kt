package signin

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ads.CoroutineTask
import app.ads2.AdShowHelper
import app.ads2.AdUtils
import app.ads3.RewardedScarAd
import app.util.ActivityHolder
import app.api.ComicApi
import app.mvi.MviViewModel
import app.tasks2.UserInfoManager
import app.util2.PageState
import app.util2.launchRequest
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.lang.ref.WeakReference

class SignInViewModel(appConfig: AdShowHelper?, userInfoManager: UserInfoManager, api: ComicApi) : MviViewModel<WelfareCenterState>(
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

    /** The form the DI module builds: the user manager comes from Koin, no ad config. */
    constructor(api: ComicApi) : this(null, KoinJavaComponent.get(UserInfoManager::class.java), api)

    /** The source whose change means a different sign-in (the signed-in user). */
    val signInRepository: UserInfoManager
        get() = userInfoManager

    /** Applies a state reducer given as a plain function (ActionDispatcher, StateUpdater...). */
    fun intent(reducer: (Any?) -> Any?) = updateState { reducer(it) as WelfareCenterState }

    /** A SignInEvent from the page; anything else (a task row's reward id) has no handler. */
    fun handleEvent(event: Any?) {
        when (event) {
            SignInEvent.SignInDaily -> SignInAction(this, 0).invoke()
        }
    }

    /**
     * Claims the reward of a finished task (cartoon/task/report), then reloads the task list;
     * onDone runs when the request ends either way.
     */
    fun receiveTaskReward(item: ReadMangaTaskItem, onDone: () -> Unit) {
        // A video task's reward comes with its rewarded ad ("9"): RewardAdCallback reports the task
        // (TaskRewardRequest) once the reward is earned, and clears the row's loading when the ad ends.
        if (item.videoSeconds != null) {
            val listener = RewardAdCallback(this, item, LoadingFlag(onDone))
            appConfig?.showAd(RewardedScarAd(WeakReference(ActivityHolder.currentActivity()), "9", listener)) ?: onDone()
            return
        }
        launchRequest(this, { api.fetchMarkerResult(item.taskId) }, { onDone() }) {
            onDone()
            loadTaskList()
        }
    }
}

/** The welfare center's view model under the name its pages use. */
typealias WelfareCenterViewModel = SignInViewModel

typealias SignInUiState = WelfareCenterState

/** The signed-in user as the sign-in source the check-in section listens to. */
val UserInfoManager.signInFlow
    get() = userInfoFlow

/** A task row's loading flag as RewardAdCallback clears it: clearing it ends the row's loading. */
private class LoadingFlag(private val onDone: () -> Unit) : MutableState<Boolean> {
    override var value = true
        set(value) {
            field = value
            if (!value) onDone()
        }

    override fun component1() = value

    override fun component2(): (Boolean) -> Unit = { value = it }
}
