/*
 * Drives the splash page state: on creation it starts fetching a SplashScarAd into adController,
 * and dispatchEvent turns events from SplashAdListener into state changes. Both TaskChunk and
 * CancelRequest cancel that fetch job; a TaskChunk also records its status in
 * SplashAdManager.lastStatus and copies it into the state, which starts at -1.
 */
package app.splash

import kotlin.NoWhenBranchMatchedException as i0_2
import androidx.lifecycle.viewModelScope
import app.ads2.AdShowHelper
import app.ads3.SplashScarAd
import app.api.ComicApi
import app.events.AdEvent
import app.mvi.MviViewModel
import app.tasks2.UserInfoManager
import app.util2.NavigationHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SplashViewModel(
    private val adShowHelper: AdShowHelper?,
    userInfoManager: UserInfoManager,
    api: ComicApi,
) : MviViewModel<AdState>(initialState = AdState(-1)) {

    @JvmField
    var adController: SplashScarAd? = null
    private val SplashTag = "SplashPage"
    private val maxRetries = 5

    /**
     * 启动请求job
     */
    private val requestJob: Job

    init {
        // 启动页面的时候调用获取广告方法
        NavigationHelper.logInfo("splash  request", SplashTag)
        // With a null adShowHelper the job finishes and adController stays null.
        requestJob = viewModelScope.launch {
            adController = adShowHelper?.fetchAd(SplashScarAd::class)
        }

        // Only isVip == 1 counts, and a null userInfo counts as non-VIP; for a VIP user the fetch
        // that has already started is cancelled.
        val isVip = userInfoManager.userInfo?.isVip == 1
        if (isVip) {
            // vip 用户取消广告请求
            requestJob.cancel()
            dispatchAction { copy(isVip = true) }
        }
    }

    override fun onCleared() {
        NavigationHelper.logInfo("viewModel clear", SplashTag)
        requestJob?.cancel()
        viewModelScope.cancel()
    }

    fun dispatchEvent(event: AdEvent) {
        if (event is TaskChunk) {
            val isRequestSuccess = SplashAdManager.isShowing
            val status = event.status
            SplashAdManager.lastStatus = status
            requestJob.cancel()
            // Logs the previous state status next to the incoming one, because the state is
            // updated only afterwards.
            NavigationHelper.logInfo(
                "viewModel dispatch status: ${uiState.value.status}: $status", SplashTag
            )
            dispatchAction {
                copy(status = event.status)
            }
        } else if (event is CancelRequest) {
            NavigationHelper.logInfo("viewModel cancel ", SplashTag)
            requestJob.cancel()
        } else {
            throw i0_2()
        }
    }
}
