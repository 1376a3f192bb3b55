/*
 * Holds one failed ad load: its code and message, the mediated network's own code and message,
 * latency and failure details.
 */
package app.ads.model

data class AdError(
    var code: Int? = 0,
    var message: String? = "",
    var mediatedNetworkErrorCode: Int? = 0,
    var mediatedNetworkErrorMessage: String? = "",
    var requestLatencyMillis: Long? = 0L,
    var adLoadFailureInfo: String? = ""
)
