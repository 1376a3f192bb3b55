/*
 * Forwards the j_2 callbacks to SplashViewModel as events: q sends TaskChunk(1), r and t send
 * TaskChunk(2), and u sends CancelRequest. q, r and t also call AdUtils.trackActivityEvent with
 * the activity.
 */
package app.splash

import android.app.Activity
import app.ads.payload.AdController
import app.ads2.AdUtils
import app.util2.NavigationHelper
import com.facebook.appevents.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdListener(
    private val viewModel: SplashViewModel,
    private val startTime: Long,
    private val activity: Activity,
) : j_2() {

    override fun q() {
        NavigationHelper.logInfo("load ad hidden", "SplashPage")
        viewModel.dispatchEvent(TaskChunk(1))
        AdUtils.trackActivityEvent(activity)
    }

    override fun r() {
        // 显示广告失败
        NavigationHelper.logInfo("load ad display fail", "SplashPage")
        viewModel.dispatchEvent(TaskChunk(2))
        AdUtils.trackActivityEvent(activity)
    }

    /**
     * Holds TaskChunk(2) until at least 2000 ms after startTime: if startTime was 500 ms earlier,
     * it waits 1500 ms; at 2000 ms or later it dispatches at once.
     */
    override fun t() {
        val showDuration = System.currentTimeMillis() - startTime
        val stillWait = 2000 - showDuration
        if (stillWait > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(stillWait)
                viewModel.dispatchEvent(TaskChunk(2))
            }
        } else {
            viewModel.dispatchEvent(TaskChunk(2))
        }
        // Runs right away, before any delayed dispatch.
        AdUtils.trackActivityEvent(activity)
    }

    override fun u(ad: AdController) {
        super.u(ad)
        // 显示广告成功
        NavigationHelper.logInfo("load ad display success", "SplashPage")
        viewModel.dispatchEvent(CancelRequest)
    }
}
