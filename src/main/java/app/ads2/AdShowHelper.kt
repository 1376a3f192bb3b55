package app.ads2

import com.unity3d.scar.adapter.common.h_2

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

    companion object {
        /** The form the listeners and handlers call: [helper]'s showAdWithRetry for [adModel]. */
        @JvmStatic
        fun showAdWithRetry(helper: AdShowHelper, adModel: h_2) = helper.showAdWithRetry(adModel)
    }
}
