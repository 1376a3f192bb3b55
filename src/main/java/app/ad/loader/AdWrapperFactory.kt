/*
 * Picks the concrete AdController for each ad config from the type index fixed at construction,
 * and turns off the default weight for type 3.
 */
package app.ad.loader

import app.ad.max.MaxAdAdapter
import app.ad.max.MaxRewardedAdAdapter
import app.ad.max.NativeAdAdapter
import app.ad.max.SplashAppOpenAdAdapter
import app.ads.payload.AdController
import app.ads3.BannerScarAd
import app.ads3.InterstitialScarAd
import app.ads3.NativeScarAd
import app.ads3.RewardedScarAd
import app.ads3.SplashScarAd
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import com.unity3d.scar.adapter.common.h_2

/**
 * Concrete factory that creates the appropriate [AdController] wrapper
 * based on the ad type index (0=Banner, 1=Interstitial, 2=Native, 3=Reward, else Splash).
 */
internal class AdWrapperFactory(
    val type: Int
) : AdPreloader() {

    /**
     * adModel must be the model class that matches type, or the cast throws ClassCastException;
     * types 0 and 1 share MaxAdAdapter with different model classes.
     */
    override fun createWrapper(adModel: h_2, adConfigData: AdConfigData): AdController {
        return when (type) {
            0 -> MaxAdAdapter(adModel as BannerScarAd, adConfigData)
            1 -> MaxAdAdapter(adModel as InterstitialScarAd, adConfigData)
            2 -> NativeAdAdapter(adModel as NativeScarAd, adConfigData)
            3 -> MaxRewardedAdAdapter(adModel as RewardedScarAd, adConfigData)
            else -> {
                adConfigData.channelId
                SplashAppOpenAdAdapter(adModel as SplashScarAd, adConfigData)
            }
        }
    }

    /**
     * With weight 0, preload for type 3 loads nothing unless the first config sets cacheCount.
     */
    override fun getWeight(): Int = if (type == 3) 0 else super.getWeight()
}
