package app.ad.loader

import app.ad.AdApiContract
import app.ads.payload.AdController
import app.ads4.AdCacheEntry
import app.logging.logInfo
import com.unity3d.scar.adapter.common.h_2
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** A preload that has not finished after this long no longer blocks the next one. */
private const val PRELOAD_TIMEOUT_MS = 60_000L

/** Watchdog of one preload: frees the loader for a new preload when this one hangs. */
internal suspend fun preloadJobCoroutine(loader: AdPreloader) {
    delay(PRELOAD_TIMEOUT_MS)
    logInfo("${loader.adName} preload timeout", loader.logTag)
    loader.isPreloading = false
}

/** Loads one ad into the cache; the preload ends (watchdog cancelled) whatever the outcome. */
internal suspend fun adPreloadCoroutine(loader: AdPreloader, adModel: h_2, adConfigList: List<AdConfigData>, job: Job) {
    loader.startLoad(0, adModel, adConfigList, cacheLoaded(loader) {
        job.cancel()
        loader.isPreloading = false
    })
}

/** Nothing cached at show time: loads one ad into the cache, then shows it from there. */
internal suspend fun adShowLoadCoroutine(loader: AdPreloader, adCopy: h_2, adConfigList: List<AdConfigData>, adModel: h_2) {
    loader.startLoad(0, adCopy, adConfigList, cacheLoaded(loader) { wrapper ->
        if (wrapper != null) {
            loader.show(adModel, adConfigList, true)
        } else {
            adModel.d?.t()
            adModel.d = null
        }
    })
}

/** The dated limit of one waterfall step: when it runs out first, that unit is dropped and the next tried. */
internal suspend fun adDatedCoroutine(
    adConfig: AdConfigData,
    timedOut: Ref.BooleanRef,
    controller: AdController,
    loader: AdPreloader,
    adModel: h_2,
    index: Int,
    adConfigList: List<AdConfigData>,
    listener: AdLoadListener
) {
    delay((adConfig.dated ?: 0) * 1000L)
    timedOut.element = true
    controller.listener = null
    logInfo("${loader.adName} startLoad ${adConfig.adUnitId} timeout", loader.logTag)
    preloadCoroutine(controller, loader, index, adModel, adConfigList, listener)
}

/** Asks the server whether the unit may load now and hands the answer to [request]. */
internal suspend fun loadAdCoroutine(loader: AdPreloader, adsenseId: Int?, unitId: String, request: AdLoadRequest) {
    val answer = try {
        val response = (loader.eventLogger as AdApiContract).checkAdControl(unitId, adsenseId)
        if (!response.isSuccess) throw IllegalStateException("${response.code} ${response.message}")
        response.data
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        request.onError(e)
        return
    }
    request.onControl(answer)
}

/** Puts a loaded controller into the loader's cache, then passes the outcome on. */
private fun cacheLoaded(loader: AdPreloader, then: (AdController?) -> Unit): AdLoadListener = { wrapper ->
    if (wrapper != null) {
        synchronized(loader.cacheQueue) {
            loader.cacheQueue.items.add(AdCacheEntry(wrapper, wrapper.tag))
        }
        logInfo("${wrapper.tag} load success, cached", loader.logTag)
    }
    then(wrapper)
}
