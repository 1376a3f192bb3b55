/*
 * Wraps an AppLovin MAX native ad loader behind the AdController contract. load builds a
 * MaxNativeAdView from the view ids in the model's nativeIds and asks the loader to fill it;
 * NativeAdListener then writes the rendered view and converted ad data into nativeAdView and
 * adInfo. show puts that view into the model's container, and destroy detaches it and releases the
 * loader, after which load does nothing.
 */
package app.ad.max

import android.view.View
import android.view.ViewGroup
import app.ads.model.AdData
import app.ads.model.AdError
import app.ads.payload.AdController
import app.ads2.AppLovinInitializer
import app.ads3.NativeScarAd
import app.mapping.TextCodecs
import app.util2.NavigationHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.welbeno.en.flutter.comic_en.ad.data.AdConfigData

class NativeAdAdapter(nativeAdModel: NativeScarAd, adConfigData: AdConfigData) :
    AdController(nativeAdModel, adConfigData), MaxAdRevenueListener {

    /**
     * Public so NativeAdListener can set it on load; a non-null value is what isReady checks.
     */
    var nativeAdView: MaxNativeAdView? = null
    var adInfo: AdData? = null
    private var loader: MaxNativeAdLoader? = null

    /**
     * Listeners are attached once here, before any load, so the first load already reports back.
     */
    init {
        loader = MaxNativeAdLoader(adConfigData.adUnitId, AppLovinInitializer.getApplicationContext()).apply {
            setNativeAdListener(NativeAdListener(this@NativeAdAdapter))
            setRevenueListener(this@NativeAdAdapter)
        }
    }

    override fun destroy() {
        NavigationHelper.logInfo("release", tag)
        // Hidden is reported with the last loaded ad data, or an empty AdData when nothing loaded.
        listener?.onAdHidden(adInfo ?: AdData())
        (nativeAdView?.parent as ViewGroup?)?.removeView(nativeAdView)
        val nativeModel = model as NativeScarAd
        nativeModel.viewGroupRef.get()?.removeAllViews()
        nativeModel.viewGroupRef.clear()
        nativeModel.activityRef.clear()
        nativeModel.adHolder = null

        loader?.destroy()
        loader = null
        nativeAdView = null
    }

    override fun isReady(): Boolean = nativeAdView != null

    /**
     * Every id in nativeIds except viewGroup is force-unwrapped, so a missing title, body, rating,
     * advertiser, icon, media, options or click id throws NullPointerException while the binder is
     * built.
     */
    override fun load() {
        loader?.loadAd(
            (model as NativeScarAd).nativeIds?.let {
                MaxNativeAdView(
                    MaxNativeAdViewBinder.Builder(it.viewGroup).apply {
                        setTitleTextViewId(it.title!!)
                        setBodyTextViewId(it.bodyText!!)
                        setStarRatingContentViewGroupId(it.starRatingGroup!!)
                        setAdvertiserTextViewId(it.advertiseText!!)
                        setIconImageViewId(it.icon!!)
                        setMediaContentViewGroupId(it.mediaContent!!)
                        setOptionsContentViewGroupId(it.optionsContent!!)
                        setCallToActionButtonId(it.click!!)
                    }.build(),
                    AppLovinInitializer.getApplicationContext()
                )
            }
        )
    }

    override fun show() {
        if (isReady()) {
            (model as NativeScarAd).viewGroupRef.get()?.let {
                it.removeAllViews()
                nativeAdView?.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (nativeAdView?.parent as? ViewGroup)?.removeView(nativeAdView)
                it.addView(nativeAdView)

                // Select and focus the title and body views
                (model as NativeScarAd).nativeIds?.let { ids ->
                    nativeAdView?.findViewById<View>(ids.title!!)?.apply {
                        isSelected = true
                        requestFocus()
                    }
                    nativeAdView?.findViewById<View>(ids.bodyText!!)?.apply {
                        isSelected = true
                        requestFocus()
                    }
                }

                // Call display callback
                adInfo?.let {
                    NavigationHelper.logInfo("onAdDisplayed", tag)
                    listener?.onAdDisplayed(it)
                }
            }
        } else {
            // Without adInfo, for example before the first load finishes, a failed show reports
            // nothing.
            adInfo?.let {
                listener?.onAdDisplayFailed(it, AdError(62))
                NavigationHelper.logInfo("onAdDisplayFailed", tag)
            }
        }
    }

    override fun onAdRevenuePaid(adJson: MaxAd) {
        NavigationHelper.logInfo("onAdRevenuePaid", tag)
        listener?.onAdRevenuePaid(TextCodecs.toAdData(adJson))
    }

    companion object {
        private const val tag = "native"
    }
}
