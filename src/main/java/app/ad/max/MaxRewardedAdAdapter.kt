/*
 * Adapts an AppLovin MAX rewarded ad to the app's AdController. The constructor gets the
 * MaxRewardedAd for the configured ad unit and registers this object as both its event listener
 * and its revenue listener, so SDK callbacks arrive in the overrides below. loadAd and showAd
 * forward to the SDK. Each callback converts the SDK's MaxAd or MaxError and hands it to the
 * controller's listener, if one is set. After destroy the SDK reference is null: loadAd does
 * nothing, isAdReady returns false and showAd reports a display failure.
 */
package app.ad.max

import app.ads.model.AdData
import app.ads.model.AdError
import app.ads.payload.AdController
import app.ads2.AppLovinInitializer
import app.ads3.RewardedScarAd
import app.util2.NavigationHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData
import app.mapping.TextCodecs as MaxAdMapper

class MaxRewardedAdAdapter(
    rewardAdModel: RewardedScarAd,
    adConfigData: AdConfigData
) : AdController(rewardAdModel, adConfigData), MaxAdViewAdListener, MaxAdRevenueListener,
    MaxRewardedAdListener {
    val adType = "reward"
    var rewardedAd: MaxRewardedAd? = null

    init {
        rewardedAd = MaxRewardedAd.getInstance(
            adConfigData.adUnitId,
            AppLovinInitializer.applicationContext
        )
        // Both listeners are attached before any loadAd call, so events from the first load
        // already reach this adapter.
        rewardedAd?.setListener(this)
        rewardedAd?.setRevenueListener(this)
    }

    /**
     * Comparing with true turns a null ad into false.
     */
    override fun isAdReady() = rewardedAd?.isReady == true

    override fun loadAd() {
        rewardedAd?.loadAd()
    }

    override fun showAd() {
        // Catches both a destroyed adapter (null ad) and an ad that is not loaded yet. Either case
        // reports a display failure with an empty AdData instead of calling the SDK.
        if (rewardedAd == null || rewardedAd?.isReady == false) {
            listener?.onDisplayFailed(AdData(), AdError(62))
            return
        }
        rewardedAd?.showAd()
    }

    override fun destroy() {
        NavigationHelper.logInfo("destroy", adType)
        // Clears the model's link to this adapter and its ad, so the model no longer reaches this
        // object.
        model.adapterRef.clear()
        model.ad = null
        rewardedAd = null
    }

    override fun onAdClicked(p0: MaxAd) {
        listener?.onClicked(MaxAdMapper.toAdData(p0))
        NavigationHelper.logInfo("onAdClicked", adType)
    }

    /**
     * Collapse and expand events are not forwarded to the listener.
     */
    override fun onAdCollapsed(p0: MaxAd) {

    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        NavigationHelper.logInfo("onAdDisplayFailed", adType)
        listener?.onDisplayFailed(MaxAdMapper.toAdData(p0), MaxAdMapper.toAdError(p1))
    }

    override fun onAdDisplayed(p0: MaxAd) {
        NavigationHelper.logInfo("onAdDisplayed", adType)
        listener?.onDisplayed(MaxAdMapper.toAdData(p0))
    }

    override fun onAdExpanded(p0: MaxAd) {

    }

    override fun onAdHidden(p0: MaxAd) {
        NavigationHelper.logInfo("onAdHidden", adType)
        listener?.onHidden(MaxAdMapper.toAdData(p0))
    }

    /**
     * A load failure comes with only the ad unit id, not a MaxAd, so the error is built here.
     * AdError(63) is created and then filled field by field from the MaxError. Display failures go
     * through MaxAdMapper.toAdError instead.
     */
    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        listener?.onLoadFailed(p0, AdError(63).apply {
            code = p1.code
            message = p1.message
            mediatedNetworkErrorCode = p1.mediatedNetworkErrorCode
            mediatedNetworkErrorMessage = p1.mediatedNetworkErrorMessage
            requestLatencyMillis = p1.requestLatencyMillis
            adLoadFailureInfo = p1.adLoadFailureInfo
        })
        NavigationHelper.logInfo("onAdLoadFailed", adType)
    }

    override fun onAdLoaded(p0: MaxAd) {
        NavigationHelper.logInfo("onAdLoaded", adType)
        listener?.onLoaded(MaxAdMapper.toAdData(p0))
    }

    override fun onAdRevenuePaid(p0: MaxAd) {
        NavigationHelper.logInfo("onAdRevenuePaid", adType)
        listener?.onRevenuePaid(MaxAdMapper.toAdData(p0))
    }

    /**
     * Only the ad data is passed on; the MaxReward argument is not forwarded.
     */
    override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {
        NavigationHelper.logInfo("onUserRewarded", adType)
        listener?.onUserRewarded(MaxAdMapper.toAdData(p0))
    }
}
