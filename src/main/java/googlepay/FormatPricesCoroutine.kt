package googlepay

import app.data.DataStoreUtils
import app.util.JsonEncoder
import com.android.billingclient.api.ProductDetails
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem

class FormatPricesCoroutine(val viewModel: GooglePayUtil, val items: List<ReadMangaRechargeItem>, val products: List<ProductDetails>) {
    suspend fun run() {
        // Each item takes the first formatted price of its first offer; if that is missing,
        // currencyUnit is prefixed to price, e.g. "$" + "4.99" gives "$4.99".
        // Stored under the key PayVerifyCoroutine kind 0 collects (logTag), the list as the value.
        DataStoreUtils.putData(viewModel.logTag, JsonEncoder.toJson(items.map { item ->
            item.copy(showPrice = products.find { it.productId == item.googlePayId }?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: (item.currencyUnit + item.price))
        }))
    }
}
