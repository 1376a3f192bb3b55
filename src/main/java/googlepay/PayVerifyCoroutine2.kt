/*
 * Finishes a verified payment by logging one analytics "purchase" event per order ID, priced from
 * the first pricing phase of the first subscription offer, and then always sends PayEvent(0). The
 * last order ID that was logged is kept under "sendSuccessOrderId" so that repeated callbacks for
 * the same order skip the analytics step.
 */
package googlepay

import analytics.AnalyticsLogger
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import app.data.DataStoreUtils
import app.net.LazyUtils

internal suspend fun payVerifyCoroutine2(
    basePayRequestEntity: ReadMangaPayVerifyBean?,
    purchase: Purchase?,
    payHelper: GooglePayUtil
) {
    // A null bean or productId returns here without sending any event.
    val basePayRequestEntity = basePayRequestEntity ?: return
    val productId = basePayRequestEntity.productId?:return
    val sendSuccessOrderId: String? = DataStoreUtils.readStringData("sendSuccessOrderId", "")
    // Stored "A" and purchase "A" skip logging; a null purchase compares null with the stored
    // string, so it logs with a null transaction id.
    if (sendSuccessOrderId != purchase?.orderId) {
        try {
            val productIdList = LazyUtils.toArrayList(productId)
            val queryProductDetails = payHelper.queryProductDetails(productIdList)
            val productDetails =
                queryProductDetails.first()
            val priceResult =
                productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (priceResult != null) {

                val params = Bundle().apply {
                    putString("currency", priceResult.priceCurrencyCode)
                    // Micros to units: 4990000 becomes 4.99.
                    putDouble("value", priceResult.priceAmountMicros / 1_000_000.0)
                    putString("transaction_id", purchase?.orderId)
                    putDouble("quantity", 1.0)
                }
                AnalyticsLogger.logEvent(params, "purchase")
                // Stored asynchronously, so a call arriving before the write completes may still
                // log again.
                DataStoreUtils.putDataAsync(purchase?.orderId, "sendSuccessOrderId")
                payHelper.log(
                    "上报成功：CURRENCY:${priceResult.priceCurrencyCode}" +
                            "----" +
                            "PRICE=${priceResult.priceAmountMicros.div(1_000_000.0)}"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Sent whether or not the analytics event was logged.
    payHelper.handleEvent(PayEvent(0))
}
