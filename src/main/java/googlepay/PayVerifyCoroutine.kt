/*
 * Runs one of four jobs by kind: it collects stored recharge items, emits a once-per-day or
 * back-navigation effect, or decodes saved pay-verification data.
 */
package googlepay

import app.data.DataStoreUtils
import app.util.JsonEncoder
import app.util2.NavigateBackEffect
import app.util2.NavigationHelper
import app.util2.effectFlow
import app.util2.OncePerDayEffect
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class PayVerifyCoroutine(val viewModel: GooglePayUtil, val kind: Int) {
    suspend fun run(): Any? = when (kind) {
        // This suspends while the flow emits; repeated values are skipped, and each new value
        // cancels the update still running.
        0 -> DataStoreUtils.getFlow("", viewModel.logTag).distinctUntilChanged().collectLatest { viewModel.updateRechargeItems(it) }
        1 -> NavigationHelper.effectFlow(viewModel).emit(OncePerDayEffect)
        2 -> NavigationHelper.effectFlow(viewModel).emit(NavigateBackEffect)
        else -> {
            val json = DataStoreUtils.readStringData("payVerify", "")
            // A decode failure is logged and returns null.
            try { JsonEncoder.fromJson(ReadMangaPayVerifyBean::class.java, json) } catch (e: Exception) { viewModel.log("payVerify:${e.message}"); null }
        }
    }
}
