/*
 * Adapts AppLovin MAX banner and interstitial ads to the AdController contract, with every method
 * branching on kind, which the chosen constructor fixes. Each constructor creates the SDK object,
 * stores it in ad and registers this instance as event and revenue listener, so SDK callbacks come
 * back here, are converted with TextCodecs and go to the inherited listener. The expected order is
 * load, then show once isReady, then destroy; destroy nulls ad, after which load does nothing and
 * show reports a failure.
 */
package app.ad.max

import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.model.AdData
import app.ads.model.AdError
import app.ads.payload.AdController
import app.ads2.AppLovinInitializer
import app.ads3.BannerScarAd
import app.ads3.InterstitialScarAd
import app.mapping.TextCodecs
import app.util2.NavigationHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData

class MaxAdAdapter : AdController, MaxAdViewAdListener, MaxAdRevenueListener {
    // 0 for banner, 1 for interstitial
    private val kind: Int
    /**
     * Log tag, "banner" or "inter", passed to every NavigationHelper.logInfo call in this class.
     */
    private val tag: String
    /**
     * Holds a MaxAdView when kind is 0 and a MaxInterstitialAd otherwise; most methods reach it
     * through safe casts, so a null value turns their calls into no-ops.
     */
    private var ad: Any? = null

    /**
     * The interstitial needs a live activity: if activityRef is already cleared, ad stays null, so
     * isReady is false, load does nothing and show reports failure code 62.
     */
    constructor(interAdModel: InterstitialScarAd, adConfigData: AdConfigData) : super(interAdModel, adConfigData) {
        kind = 1
        tag = "inter"
        val activity = interAdModel.activityRef.get()
        if (activity != null) {
            ad = MaxInterstitialAd(adConfigData.adUnitId, activity)
            (ad as MaxInterstitialAd).setListener(this)
            (ad as MaxInterstitialAd).setRevenueListener(this)
        }
    }

    /**
     * The banner is built on the application context rather than an activity, fills its parent's
     * width with wrapped height, and has auto refresh started before any load.
     */
    constructor(bannerAdModel: BannerScarAd, adConfigData: AdConfigData) : super(bannerAdModel, adConfigData) {
        kind = 0
        tag = "banner"
        val adView = MaxAdView(adConfigData.adUnitId, AppLovinInitializer.getApplicationContext())
        ad = adView
        adView.setListener(this)
        adView.startAutoRefresh()
        adView.setRevenueListener(this)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        adView.layoutParams = FrameLayout.LayoutParams(width, height)
        adView.setBackgroundColor(bannerAdModel.adIndex)
    }

    /**
     * Both branches drop the model's references and adHolder and set ad to null, so a second call
     * finds nothing to destroy and only repeats the logging and, for banners, the hidden callback.
     */
    override fun destroy() {
        when (kind) {
            0 -> {
                NavigationHelper.logInfo("destroy", tag)
                listener?.onAdHidden(AdData())
                (ad as? MaxAdView)?.parent?.let { (it as ViewGroup).removeView(ad as MaxAdView) }
                val bannerModel = model as BannerScarAd
                bannerModel.viewGroupRef.get()?.removeAllViews()
                bannerModel.viewGroupRef.clear()
                bannerModel.activityRef.clear()
                bannerModel.adHolder = null
                (ad as? MaxAdView)?.apply {
                    stopAutoRefresh()
                    destroy()
                }
                ad = null
            }
            else -> {
                NavigationHelper.logInfo("destroy", tag)
                val interModel = model as InterstitialScarAd
                interModel.activityRef.clear()
                interModel.adHolder = null
                (ad as? MaxInterstitialAd)?.destroy()
                ad = null
            }
        }
    }

    /**
     * A banner counts as ready as soon as its view exists, even before a load finishes; an
     * interstitial defers to the SDK's isReady, and is false when ad is null.
     */
    override fun isReady(): Boolean {
        return when (kind) {
            0 -> ad as? MaxAdView != null
            else -> (ad as? MaxInterstitialAd)?.isReady ?: false
        }
    }

    override fun load() {
        when (kind) {
            0 -> (ad as? MaxAdView)?.loadAd()
            else -> (ad as? MaxInterstitialAd)?.loadAd()
        }
    }

    /**
     * A banner is placed on screen by the adapter, which reports onAdDisplayed with an empty
     * AdData itself; an interstitial is shown by the SDK, whose onAdDisplayed callback below
     * reports it.
     */
    override fun show() {
        when (kind) {
            0 -> {
                val bannerModel = model as BannerScarAd
                val viewGroup = bannerModel.viewGroupRef.get()
                // If the container reference is gone or the banner is not ready, the listener gets
                // a display failure with code 62 instead.
                if (viewGroup != null && isReady()) {
                    viewGroup.removeAllViews()
                    (ad as? MaxAdView)?.parent?.let { (it as ViewGroup).removeView(ad as MaxAdView) }
                    viewGroup.addView(ad as MaxAdView?)
                    listener?.onAdDisplayed(AdData())
                } else {
                    listener?.onAdDisplayFailed(AdData(), AdError(62))
                }
            }
            else -> {
                if ((ad as? MaxInterstitialAd)?.isReady == true) {
                    (ad as? MaxInterstitialAd)?.showAd()
                } else {
                    listener?.onAdDisplayFailed(AdData(), AdError(62))
                }
            }
        }
    }

    /**
     * Load, display, revenue and click callbacks behave the same for both kinds: the MaxAd is
     * converted with TextCodecs and forwarded.
     */
    override fun onAdLoaded(adJson: MaxAd) {
        when (kind) {
            0 -> {
                NavigationHelper.logInfo("onAdLoaded", tag)
                listener?.onAdLoaded(TextCodecs.toAdData(adJson))
            }
            else -> {
                NavigationHelper.logInfo("onAdLoaded", tag)
                listener?.onAdLoaded(TextCodecs.toAdData(adJson))
            }
        }
    }

    /**
     * Load failures are rebuilt as AdError(63) with every field of the MaxError copied over,
     * identically for both kinds.
     */
    override fun onAdLoadFailed(adUnitId: String, errorJson: MaxError) {
        when (kind) {
            0 -> {
                listener?.onAdLoadFailed(adUnitId, AdError(63).apply {
                    code = errorJson.code
                    message = errorJson.message
                    mediatedNetworkErrorCode = errorJson.mediatedNetworkErrorCode
                    mediatedNetworkErrorMessage = errorJson.mediatedNetworkErrorMessage
                    requestLatencyMillis = errorJson.requestLatencyMillis
                    adLoadFailureInfo = errorJson.adLoadFailureInfo
                })
            }
            else -> {
                listener?.onAdLoadFailed(adUnitId, AdError(63).apply {
                    code = errorJson.code
                    message = errorJson.message
                    mediatedNetworkErrorCode = errorJson.mediatedNetworkErrorCode
                    mediatedNetworkErrorMessage = errorJson.mediatedNetworkErrorMessage
                    requestLatencyMillis = errorJson.requestLatencyMillis
                    adLoadFailureInfo = errorJson.adLoadFailureInfo
                })
            }
        }
    }

    override fun onAdDisplayed(adJson: MaxAd) {
        when (kind) {
            0 -> {
                NavigationHelper.logInfo("onAdDisplayed", tag)
                listener?.onAdDisplayed(TextCodecs.toAdData(adJson))
            }
            else -> {
                NavigationHelper.logInfo("onAdDisplayed", tag)
                listener?.onAdDisplayed(TextCodecs.toAdData(adJson))
            }
        }
    }

    override fun onAdHidden(adJson: MaxAd) {
        when (kind) {
            0 -> listener?.onAdHidden(TextCodecs.toAdData(adJson))
            else -> {
                NavigationHelper.logInfo("onAdHidden", tag)
                listener?.onAdHidden(TextCodecs.toAdData(adJson))
            }
        }
    }

    override fun onAdClicked(adJson: MaxAd) {
        when (kind) {
            0 -> listener?.onAdClicked(TextCodecs.toAdData(adJson))
            else -> listener?.onAdClicked(TextCodecs.toAdData(adJson))
        }
    }

    /**
     * Display failures are converted with TextCodecs.toAdError, unlike load failures, which copy
     * fields by hand.
     */
    override fun onAdDisplayFailed(adJson: MaxAd, errorJson: MaxError) {
        when (kind) {
            0 -> {
                NavigationHelper.logInfo("onAdDisplayFailed", tag)
                listener?.onAdDisplayFailed(TextCodecs.toAdData(adJson), TextCodecs.toAdError(errorJson))
            }
            else -> listener?.onAdDisplayFailed(TextCodecs.toAdData(adJson), TextCodecs.toAdError(errorJson))
        }
    }

    override fun onAdRevenuePaid(adJson: MaxAd) {
        when (kind) {
            0 -> {
                NavigationHelper.logInfo("onAdRevenuePaid", tag)
                listener?.onAdRevenuePaid(TextCodecs.toAdData(adJson))
            }
            else -> {
                NavigationHelper.logInfo("onAdRevenuePaid", tag)
                listener?.onAdRevenuePaid(TextCodecs.toAdData(adJson))
            }
        }
    }

    /**
     * Banner expand and collapse events are received but not forwarded.
     */
    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
}
