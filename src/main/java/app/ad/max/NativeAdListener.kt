/*
 * Receives native ad events from the MAX loader and relays them to the owning NativeAdAdapter and
 * its listener, while expiry is ignored.
 */
package app.ad.max

import app.ads.model.AdError
import app.mapping.TextCodecs
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdListener(private val owner: NativeAdAdapter) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
        // Both fields are set before onAdLoaded fires, so a listener that calls show from that
        // callback finds the adapter ready; a null adView still leaves it not ready.
        owner.nativeAdView = adView
        owner.adInfo = TextCodecs.toAdData(ad)
        owner.listener?.onAdLoaded(owner.adInfo!!)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, errorJson: MaxError) {
        // Failures use the same AdError(63) field copy as MaxAdAdapter.
        owner.listener?.onAdLoadFailed(adUnitId, AdError(63).apply {
            code = errorJson.code
            message = errorJson.message
            mediatedNetworkErrorCode = errorJson.mediatedNetworkErrorCode
            mediatedNetworkErrorMessage = errorJson.mediatedNetworkErrorMessage
            requestLatencyMillis = errorJson.requestLatencyMillis
            adLoadFailureInfo = errorJson.adLoadFailureInfo
        })
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        owner.listener?.onAdClicked(TextCodecs.toAdData(ad))
    }

    override fun onNativeAdExpired(ad: MaxAd) {}
}
