/*
 * Wraps an AppLovin MAX app-open ad used on the splash screen behind the AdController interface.
 * Construction creates a MaxAppOpenAd for the configured ad unit and registers this object for ad
 * events and revenue events. loadAd and showAd forward to the SDK, and callbacks are converted
 * through MaxAdMapper and passed to the controller's listener. Readiness needs both a
 * SplashAdManager load status of -1 and the SDK's isReady, and showAd gates on that same check.
 * destroy detaches the model, then destroys the SDK ad and drops the reference.
 */
package app.ad.max

import app.ads.model.AdData
import app.ads.model.AdError
import app.ads.payload.AdController
import app.ads2.AppLovinInitializer
import app.ads3.SplashScarAd
import app.splash.SplashAdManager
import app.util2.NavigationHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import app.mapping.TextCodecs as MaxAdMapper

class SplashAppOpenAdAdapter(
    splashAdModel: SplashScarAd,
    adConfigData: AdConfigData
) : AdController(splashAdModel, adConfigData), MaxAdListener, MaxAdRevenueListener {
    val adType = "splash"
    var appOpenAd: MaxAppOpenAd? = null

    init {
        NavigationHelper.logInfo("init", adType)
        // Each adapter constructs its own MaxAppOpenAd, which destroy later releases.
        appOpenAd = MaxAppOpenAd(adConfigData.adUnitId, AppLovinInitializer.applicationContext)
        appOpenAd?.setListener(this)
        appOpenAd?.setRevenueListener(this)
    }

    override fun isAdReady(): Boolean {
        val loaded = SplashAdManager.isLoaded()
        NavigationHelper.logInfo("SplashAdManager.loadStatus = ${SplashAdManager.getAdLoadStatus()}", "SplashPage")
        // Only ready when the splash manager reports load status -1
        if (SplashAdManager.getAdLoadStatus() != -1) {
            return false
        }
        // Even when the status matches, the SDK must still report the ad as loaded. A null
        // appOpenAd after destroy yields false.
        return appOpenAd?.isReady == true
    }

    override fun loadAd() {
        NavigationHelper.logInfo("load", adType)
        appOpenAd?.loadAd()
    }

    override fun showAd() {
        // Because this reuses isAdReady, a splash status other than -1 blocks display just like an
        // unloaded ad does. Both cases report AdError(62) with an empty AdData.
        if (!isAdReady()) {
            listener?.onDisplayFailed(AdData(), AdError(62))
            return
        }
        NavigationHelper.logInfo("show", adType)
        appOpenAd?.showAd()
    }

    override fun destroy() {
        NavigationHelper.logInfo("release", adType)
        model.adapterRef.clear()
        model.ad = null
        // The SDK ad is destroyed before the reference is cleared. After that, loadAd does nothing
        // and showAd reports a display failure.
        appOpenAd?.destroy()
        appOpenAd = null
    }

    override fun onAdLoaded(ad: MaxAd) {
        NavigationHelper.logInfo("onAdLoaded", adType)
        listener?.onLoaded(MaxAdMapper.toAdData(ad))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        NavigationHelper.logInfo("onAdDisplayed", adType)
        listener?.onDisplayed(MaxAdMapper.toAdData(ad))
    }

    override fun onAdHidden(ad: MaxAd) {
        NavigationHelper.logInfo("onAdHidden", adType)
        listener?.onHidden(MaxAdMapper.toAdData(ad))
    }

    override fun onAdClicked(ad: MaxAd) {
        NavigationHelper.logInfo("onAdClicked", adType)
        listener?.onClicked(MaxAdMapper.toAdData(ad))
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        // The MaxError message is included in the log text here, unlike in the other callbacks.
        NavigationHelper.logInfo("onAdLoadFailed ${p1.message}", adType)
        // The ad unit id is passed through, and AdError(63) is overwritten with the SDK's code,
        // messages, mediated network details, latency and failure info.
        listener?.onLoadFailed(p0, AdError(63).apply {
            code = p1.code
            message = p1.message
            mediatedNetworkErrorCode = p1.mediatedNetworkErrorCode
            mediatedNetworkErrorMessage = p1.mediatedNetworkErrorMessage
            requestLatencyMillis = p1.requestLatencyMillis
            adLoadFailureInfo = p1.adLoadFailureInfo
        })
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        NavigationHelper.logInfo("onAdDisplayFailed", adType)
        // Display failures use MaxAdMapper.toAdError instead of the field-by-field copy used for
        // load failures.
        listener?.onDisplayFailed(MaxAdMapper.toAdData(p0), MaxAdMapper.toAdError(p1))
    }


    /**
     * This arrives through the revenue listener registered in init, separately from the ad event
     * callbacks.
     */
    override fun onAdRevenuePaid(p0: MaxAd) {
        NavigationHelper.logInfo("onAdRevenuePaid", adType)
        listener?.onRevenuePaid(MaxAdMapper.toAdData(p0))
    }
}
