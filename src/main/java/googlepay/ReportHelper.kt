package googlepay

import app.data.DataStoreUtils
import com.google.gson.Gson
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean

object ReportHelper {
    /**
     * Keeps the acknowledged purchase under "payVerify", where the VIP page's activation retry
     * (verifyPurchase(null)) finds it when the server verification did not go through.
     */
    suspend fun reportPay(bean: ReadMangaPayVerifyBean) {
        DataStoreUtils.putData("payVerify", Gson().toJson(bean))
    }
}
