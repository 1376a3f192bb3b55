package app.ads2

import app.ads3.SplashScarAd
import app.util.ActivityHolder
import com.unity3d.scar.adapter.common.h_2
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class AdShowHelper {
    fun showAd(adModel: h_2) {
        AdManager.loadAdsForKey(adModel.a, AdInvokeAction(adModel,0))
    }
    fun showAdWithRetry(
        adModel: h_2,
        isRetry: Boolean = false,
    ) {
        // Same lookup as showAd, but passes isRetry along with code 1.
        AdManager.loadAdsForKey(adModel.a, AdInvokeAction(adModel, 0, isRetry))
    }

    /**
     * Requests the ad of model [type] for the activity in front and returns its model, or null when
     * no activity is in front or the type has no placement here. The splash model takes placement
     * "1" and the activity's content view, as AdUtils.trackActivityEvent builds it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : h_2> fetchAd(type: KClass<T>): T? {
        val activity = ActivityHolder.currentActivity() ?: return null
        val adModel: h_2 = when (type) {
            SplashScarAd::class -> SplashScarAd(
                WeakReference(activity),
                "1",
                WeakReference(activity.findViewById(android.R.id.content)),
                null
            )
            else -> return null
        }
        showAd(adModel)
        return adModel as T
    }

    companion object {
        /** The form the listeners and handlers call: [helper]'s showAdWithRetry for [adModel]. */
        @JvmStatic
        fun showAdWithRetry(helper: AdShowHelper, adModel: h_2) = helper.showAdWithRetry(adModel)

        /**
         * Puts placement [adsense] through the server's show check (AdManager.dispatchAd) with the
         * tab id of its first configured unit, as AdLoadCoroutine does for each cached placement;
         * when the check denies it, the placement's cached ads are released. A placement with no
         * configured unit is skipped.
         */
        @JvmStatic
        fun trackEvent(adsense: String) {
            AdManager.loadAdsForKey(adsense) { ads ->
                ads?.firstOrNull()?.let { AdManager.dispatchAd(it.tabId, adsense, { AdManager.releaseAd(adsense) }) { Unit } }
            }
        }
    }
}
