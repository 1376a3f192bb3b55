package app.ads2

import app.logging.logInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the server whether placement [adsense] may show an ad on tab [tabId] now, then on the main
 * thread runs [listener] when it may and [next] when it may not or the check failed (the gate of
 * checkAuthority).
 */
internal suspend fun showCheck(tabId: Int?, adsense: String, listener: () -> Any?, next: () -> Any?) {
    val allowed: Boolean? = try {
        val response = AdManager.configState.value?.checkAdShow(adsense, tabId)
            ?: throw IllegalStateException("no ad api")
        if (!response.isSuccess) throw IllegalStateException("${response.code} ${response.message}")
        response.data
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logInfo("$adsense show check failed: ${e.message}", AdManager.tag)
        withContext(Dispatchers.Main) { next() }
        return
    }
    withContext(Dispatchers.Main) {
        logInfo("$adsense checkAuthority:$allowed", AdManager.tag)
        if (allowed == true) listener() else next()
    }
}

/**
 * Fetches the ad config, keeps it in AdManager.cachedAds and answers [onResult] on the main
 * thread with the units of placement [key] (null when the fetch failed or the key is unknown).
 */
internal suspend fun fetchAdConfig(onResult: (List<com.welbeno.en.flutter.comic_en.ad.data.AdConfigData>?) -> Any?, key: String) {
    try {
        val response = AdManager.configState.value?.getAdConfig() ?: throw IllegalStateException("no ad api")
        if (response.isSuccess) {
            val ads = HashMap<String, List<com.welbeno.en.flutter.comic_en.ad.data.AdConfigData>>()
            response.data?.forEach { (k, v) -> if (v != null) ads[k] = v }
            AdManager.cachedAds = ads
        } else {
            logInfo("ad config ${response.code} ${response.message}", AdManager.tag)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logInfo("ad config failed: ${e.message}", AdManager.tag)
    }
    withContext(Dispatchers.Main) {
        onResult(AdManager.cachedAds?.get(key))
    }
}
