/*
 * Both functions copy fields one to one, with no checks or defaults. The only change is that the
 * ad's format becomes its label, and a missing format gives a null label.
 */
package app.mapping

import app.ads.model.AdData
import app.ads.model.AdError
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/** Copies MAX's ad and error values into the app's own AdData / AdError. */
object TextCodecs {
    /**
     * Revenue and its precision, the DSP fields and the creative ids are passed through exactly as
     * MAX returns them.
     */
    fun toAdData(ad: MaxAd): AdData = AdData(
        format = ad.format?.label,
        adUnitId = ad.adUnitId,
        networkName = ad.networkName,
        networkPlacement = ad.networkPlacement,
        placement = ad.placement,
        requestLatencyMillis = ad.requestLatencyMillis,
        creativeId = ad.creativeId,
        adReviewCreativeId = ad.adReviewCreativeId,
        revenue = ad.revenue,
        revenuePrecision = ad.revenuePrecision,
        dspName = ad.dspName,
        dspId = ad.dspId
    )

    /**
     * The mediated network's own error code and message are kept next to MAX's code, along with
     * the load-failure info.
     */
    fun toAdError(error: MaxError): AdError = AdError(
        code = error.code,
        message = error.message,
        mediatedNetworkErrorCode = error.mediatedNetworkErrorCode,
        mediatedNetworkErrorMessage = error.mediatedNetworkErrorMessage,
        requestLatencyMillis = error.requestLatencyMillis,
        adLoadFailureInfo = error.adLoadFailureInfo
    )
}
