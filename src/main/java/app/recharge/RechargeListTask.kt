package app.recharge

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem
import googlepay.FormatPricesCoroutine
import googlepay.GooglePayUtil

/**
 * Looks up the store prices of the recharge items and stores the priced list, which the view model
 * collects into its state.
 */
class RechargeListTask(private val list: List<*>?, private val viewModel: GooglePayUtil) {
    suspend fun run() {
        val items = list?.filterIsInstance<ReadMangaRechargeItem>() ?: return
        val products = viewModel.queryProductDetails(items.mapNotNull { it.googlePayId })
        FormatPricesCoroutine(viewModel, items, products).run()
    }
}
