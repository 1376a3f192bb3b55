/*
 * Logs each ad SDK event under the "AdEvent" tag, either as a plain text line or as a line
 * carrying a payload map. Load success, display, display failure, click, revenue and reward go
 * through report, each with its own variant number (0, 2, 1, 3, 5, 4). Load failure and hide skip
 * the payload and log text only.
 */
package app.ads.payload

import app.ads.model.AdData
import app.ads.model.AdError
import app.logging.logInfo
import java.util.UUID

/**
 * Hears the SDK events of one ad (load, display, hide, click, revenue, reward) and logs each as an
 * event map filled by [AdPayloadFiller]. The adapters name the events two ways (onAdLoaded /
 * onLoaded ...); both lead to the same handler.
 */
open class AdEventListener(
    @JvmField val tag: String,
    @JvmField val channelId: String,
    @JvmField val placement: String
) {
    @JvmField
    var pagerName: String = placement

    /**
     * Drawn once per listener, so all events this instance reports share one request id unless a
     * caller reassigns it.
     */
    @JvmField
    var requestId: String = UUID.randomUUID().toString()

    @JvmField
    var adType: String = tag

    open fun onLoadSuccess(ad: AdData) {
        report("load success", ad, 0)
    }

    open fun onLoadFailed(adUnitId: String, error: AdError) {
        logInfo("$tag load fail $adUnitId ${error.code} ${error.message}", LOG_TAG)
    }

    open fun onDisplayed(ad: AdData) {
        report("displayed", ad, 2)
    }

    open fun onDisplayFailed(ad: AdData, error: AdError) {
        report("display fail ${error.code} ${error.message}", ad, 1)
    }

    open fun onHidden(ad: AdData) {
        logInfo("$tag hidden", LOG_TAG)
    }

    open fun onClicked(ad: AdData) {
        report("clicked", ad, 3)
    }

    open fun onRevenuePaid(ad: AdData) {
        report("revenue", ad, 5)
    }

    open fun onUserRewarded(ad: AdData) {
        report("rewarded", ad, 4)
    }

    /**
     * The alias names are final and forward to the open handlers, so a subclass overrides only the
     * handlers to cover both names.
     */
    fun onLoaded(ad: AdData) = onLoadSuccess(ad)

    fun onAdLoaded(ad: AdData) = onLoadSuccess(ad)

    fun onAdLoadFailed(adUnitId: String, error: AdError) = onLoadFailed(adUnitId, error)

    fun onAdDisplayed(ad: AdData) = onDisplayed(ad)

    fun onAdDisplayFailed(ad: AdData, error: AdError) = onDisplayFailed(ad, error)

    fun onAdHidden(ad: AdData) = onHidden(ad)

    fun onAdClicked(ad: AdData) = onClicked(ad)

    fun onAdRevenuePaid(ad: AdData) = onRevenuePaid(ad)

    /**
     * A fresh map is built for each event; AdPayloadFiller gets the ad, this listener and the
     * variant, and the filled map is printed after the tag and event text.
     */
    private fun report(event: String, ad: AdData, variant: Int) {
        val payload = HashMap<String, Any?>()
        AdPayloadFiller(ad, this, variant).invoke(payload)
        logInfo("$tag $event $payload", LOG_TAG)
    }

    private companion object {
        const val LOG_TAG = "AdEvent"
    }
}
