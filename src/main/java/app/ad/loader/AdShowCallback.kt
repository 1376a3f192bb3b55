package app.ad.loader

import app.ads.model.AdData
import app.ads.model.AdError
import app.ads.payload.AdController
import app.ads.payload.AdEventListener
import app.ads3.RewardedScarAd
import app.ads4.AdCacheEntry
import app.logging.logInfo
import com.unity3d.scar.adapter.common.h_2
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData

/**
 * Listens to a cached ad while it is shown for [adModel]: tells the model's listener (j_2) what
 * happens, takes the entry out of the cache once displayed (or failed) and preloads the next one.
 */
internal class AdShowCallback(
    private val entry: AdCacheEntry,
    private val loader: AdPreloader,
    private val adModel: h_2,
    private val wrapper: AdController,
    private val adConfigList: List<AdConfigData>,
    name: String,
    adsense: String,
    tag: String
) : AdEventListener(tag, name, adsense) {

    override fun onDisplayed(ad: AdData) {
        super.onDisplayed(ad)
        removeEntry()
        // A shown ad stays with the loader until AdManager.releaseAd destroys it.
        loader.pendingAds.add(wrapper)
        adModel.d?.s(wrapper)
        // MAX keeps one rewarded ad per unit id, and a new adapter takes over its listener: a
        // rewarded placement preloads its next ad once this one is hidden, the others right away.
        if (adModel !is RewardedScarAd) loader.preload(adModel, adConfigList)
    }

    override fun onDisplayFailed(ad: AdData, error: AdError) {
        super.onDisplayFailed(ad, error)
        displayFailed()
    }

    /** The ad could not be shown: its entry leaves the cache, it is destroyed, and the listener hears r(). */
    fun displayFailed() {
        removeEntry()
        wrapper.listener = null
        wrapper.destroy()
        adModel.d?.r()
        adModel.d = null
    }

    override fun onHidden(ad: AdData) {
        super.onHidden(ad)
        wrapper.listener = null
        adModel.d?.q()
        adModel.d = null
        if (adModel is RewardedScarAd) loader.preload(adModel, adConfigList)
    }

    override fun onUserRewarded(ad: AdData) {
        super.onUserRewarded(ad)
        adModel.d?.v()
    }

    private fun removeEntry() {
        val removed = synchronized(loader.cacheQueue) { loader.cacheQueue.items.remove(entry) }
        if (removed) logInfo("${entry.tag} show success, removed from cache", loader.logTag)
    }
}
