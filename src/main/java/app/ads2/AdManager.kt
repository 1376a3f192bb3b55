/*
 * Singleton that caches per-key ad config lists for about ten seconds. It fetches through the
 * injected API on IO when the cache is empty, runs show checks on IO, and releases preloaded ads
 * by id from adCache.
 */
package app.ads2

import app.ad.AdApiContract
import app.ad.loader.AdPreloader
import org.koin.java.KoinJavaComponent as CredentialParser
import app.logging.logInfo
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdManager {
    const val tag="AdManager"
    /**
     * Null when Koin has no AdApiContract; loadAdsForKey then never fetches and answers from the
     * cache.
     */
    val configState = CredentialParser.injectOrNull<AdApiContract?>(AdApiContract::class.java)
    /*
     * 广告配置缓存10秒后失效
     *
     * */
    var cachedAds: HashMap<String ,List<AdConfigData>>? = null
    private var lastFetchTime =0L
     fun loadAdsForKey(key: String, onResult: (List<AdConfigData>?) -> Any?) {
         val pollInterval = 10
        val currentTime = System.currentTimeMillis()
         // Integer seconds: a last fetch at 0 ms and now at 10 999 ms gives 10, which is not above
         // 10, so the cache stays. At 11 000 ms it gives 11 and the cache is dropped.
         if ((currentTime - lastFetchTime) / 1000 > pollInterval) {
             lastFetchTime = currentTime
             cachedAds = null
         }
        // On a fetch, onResult is called from the IO coroutine. Otherwise it runs at once on the
        // caller's thread and may receive null.
        if (configState.value != null && cachedAds == null ) {
            CoroutineScope(Dispatchers.IO).launch(
                block = { fetchAdConfig(onResult, key) }
            )
        } else {
            onResult (cachedAds?.get(key))
        }
    }
    fun dispatchAd(tabId: Int?, adResSource: String, nextHandler: () -> Any?, listener: () -> Any?) {
        // Each call makes a fresh IO scope. The handlers reach showCheck in the order listener,
        // nextHandler.
        CoroutineScope(Dispatchers.IO).launch(
            block = { showCheck(tabId, adResSource, listener, nextHandler) }
        )
    }

    fun releaseAd(id :String){
         // Errors from destroy are swallowed. The entry stays in adCache whether or not its list
         // was cleared.
         runCatching {
            adCache[id]?.let { nextHandler ->
                logInfo(nextHandler.adName + " release",nextHandler.logTag,)
                nextHandler.pendingAds.forEach { ads ->
                    ads.destroy()
                }
                nextHandler.pendingAds.clear()
            }
        }
    }
    @JvmField
    val adCache = HashMap<String, AdPreloader>()
}
