/*
 * Reports the billing client's connection outcome to GooglePayUtil. Each callback writes a log
 * line. A setup result other than OK sends ProtocolError.Unavailable, and a lost connection always
 * sends ProtocolError.Disconnected.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import googlepay.GooglePayUtil
import googlepay.ProtocolError

/** Connection callbacks of GooglePayUtil's billing client: logged, and failures sent as events. */
class BillingStateListener(private val viewModel: GooglePayUtil) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        viewModel.log("startConnection:onBillingSetupFinished=$billingResult")
        // Any code other than OK counts as unavailable; a successful setup is only logged.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            viewModel.handleEvent(ProtocolError.Unavailable)
        }
    }

    override fun onBillingServiceDisconnected() {
        viewModel.log("startConnection:onBillingServiceDisconnected")
        viewModel.handleEvent(ProtocolError.Disconnected)
    }
}
