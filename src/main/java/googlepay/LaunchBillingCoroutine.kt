/*
 * Starts a purchase for one product: waits until the billing client is ready, looks up the
 * product's details, then launches the billing flow on the current activity with the state's order
 * id as the account id. A missing product or a failed launch emits PayEvent(1), while a successful
 * launch only logs.
 */
package googlepay

import app.util.ActivityHolder
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.delay

class LaunchBillingCoroutine(val viewModel: GooglePayUtil, val productId: String) {
    suspend fun run() {
        // Polls every 100 ms with no time limit, so this suspends until the client connects.
        while (!viewModel.billingClient.isReady) delay(100)
        val productDetails = viewModel.queryProductDetails(listOf(productId)).find { it.productId == productId }
        if (productDetails == null) {
            viewModel.log("buy:Product $productId not found")
            viewModel.emit(PayEvent(1))
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "").build()))
            .setObfuscatedAccountId(viewModel.uiStateFlow().value.orderId)
            .build()
        val result = viewModel.billingClient.launchBillingFlow(ActivityHolder.currentActivity(), params)
        viewModel.log("buy:Billing flow result: ${result.responseCode}")
        // Response code 0 is the billing library's OK code.
        if (result.responseCode == 0) viewModel.log("buy:Waiting for purchase confirmation")
        else { viewModel.log("buy:Purchase failed"); viewModel.emit(PayEvent(1)) }
    }
}
