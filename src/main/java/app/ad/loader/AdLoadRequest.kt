package app.ad.loader

import app.ads.payload.AdController
import app.logging.logInfo
import com.unity3d.scar.adapter.common.h_2
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * One waterfall step after the server's ad control check: an allowed unit is loaded with an
 * [AdLoadCallback] listening; a refused unit, or a failed check, moves on to the next entry. Once
 * the dated timeout has fired for this step ([timedOut]), the answer is ignored.
 */
internal class AdLoadRequest(
    private val loadJob: Ref.ObjectRef<Job?>,
    private val loader: AdPreloader,
    private val timedOut: Ref.BooleanRef,
    private val controller: AdController,
    private val adModel: h_2,
    private val adConfig: AdConfigData,
    private val listener: AdLoadListener,
    private val index: Int,
    private val adConfigList: List<AdConfigData>
) {
    suspend fun onControl(allowed: Boolean?) {
        if (timedOut.element) return
        if (allowed != true) {
            next("control refused")
            return
        }
        controller.listener = AdLoadCallback(
            loadJob, controller, loader, adConfig, listener, index, adModel, adConfigList,
            controller.tag, adConfig.channelId.toString(), adModel.a
        )
        withContext(Dispatchers.Main) {
            controller.load()
        }
    }

    suspend fun onError(error: Throwable) {
        if (timedOut.element) return
        next("control check failed: ${error.message}")
    }

    private suspend fun next(reason: String) {
        loadJob.element?.cancel()
        logInfo("${loader.adName} startLoad ${adConfig.adUnitId} $reason", loader.logTag)
        preloadCoroutine(controller, loader, index, adModel, adConfigList, listener)
    }
}
