/*
 * Holds the details reported for one served ad: format, unit, network, placement, latency,
 * creative ids, revenue with its precision, and bidder.
 */
package app.ads.model

/**
 * Every property defaults to an empty string or zero, and revenue is a plain JVM field with no
 * getter or setter.
 */
data class AdData(
    var format: String? = "",
    var adUnitId: String? = "",
    var networkName: String? = "",
    var networkPlacement: String? = "",
    var placement: String? = "",
    var requestLatencyMillis: Long = 0L,
    var creativeId: String? = "",
    var adReviewCreativeId: String? = "",
    @JvmField var revenue: Double = 0.0,
    var revenuePrecision: String? = "",
    var dspName: String? = "",
    var dspId: String? = ""
)
