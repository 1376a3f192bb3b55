package app.ads2

import app.ad.loader.AdPreloader
import app.ad.loader.AdWrapperFactory
import app.ads3.BannerScarAd
import app.ads3.InterstitialScarAd
import app.ads3.NativeScarAd
import app.ads3.RewardedScarAd
import app.ads3.SplashScarAd
import app.logging.logInfo
import com.unity3d.scar.adapter.common.h_2
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData

/**
 * The "authorised" step of AdManager.dispatchAd: finds the placement's loader in AdManager.adCache
 * (made on first use, by ad type) and lets it show from its cache or load. The same job as kind 1
 * of ads.loader.AdTask, whose other kinds are InMobi SDK internals and stay out of the build.
 */
internal class AdShowTask(
    private val adModel: h_2,
    private val ads: List<AdConfigData>,
    private val cacheOnly: Boolean
) : () -> Any? {
    override fun invoke(): Any? {
        val key = adModel.a
        val cached = AdManager.adCache[key]
        if (cached != null) {
            logInfo(adModel.b + " wrapper from cache ", AdManager.tag)
            cached.show(adModel, ads, false)
            return Unit
        }
        val loader: AdPreloader? = when (adModel) {
            is SplashScarAd -> AdWrapperFactory(4)
            is InterstitialScarAd -> AdWrapperFactory(1)
            is NativeScarAd -> AdWrapperFactory(2)
            is BannerScarAd -> AdWrapperFactory(0)
            is RewardedScarAd -> AdWrapperFactory(3)
            else -> null
        }
        if (loader != null) {
            AdManager.adCache[key] = loader
            loader.show(adModel, ads, cacheOnly)
        }
        return Unit
    }
}
