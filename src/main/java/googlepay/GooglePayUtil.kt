/*
 * Drives Google Play Billing subscription purchases as a view model: it builds a BillingClient,
 * waits for it to connect, queries subscription details, launches purchases, acknowledges them and
 * submits verification to the server. Billing results arrive in the update listener, which
 * acknowledges the purchase matching the state's orderId and verifies the rest, turning cancels
 * and errors into PayEvent statuses. The GooglePayState flow (list, selectIndex, orderId) and
 * userId are shared by all steps and are read when verification beans are built. Construction
 * starts verification and data-loading coroutines and opens the billing connection;
 * queryProductDetails suspends until that connection is ready.
 */
package googlepay

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.ComicApi
import app.startup.AppHolder
import billing.BillingStateListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import com.facebook.appevents.n
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.mvi.MviViewModel
import toast.ToastHelper
import app.tasks2.UserInfoManager
import app.util2.NavigationHelper
import app.util2.launchRequest
import app.util2.request
import app.recharge.RechargeListTask
import com.google.gson.Gson
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import pub.gll.mvi.UiEvent

class GooglePayUtil(
    val userInfoManager: UserInfoManager,
    val api: ComicApi
) : MviViewModel<GooglePayState>(GooglePayState(null,0,"","")) {
    val logTag = "GooglePayUtil"
    /**
     * Declared before billingClient because property initializers run in order, so the listener
     * must already be set when the builder below receives it.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        log("initBillingClient:PurchasesUpdatedListener=$billingResult")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                /*解锁功能并确认购买*/
                viewModelScope.launch {
                    // A null list with OK does nothing; purchases are handled one after another in
                    // one coroutine because acknowledgePurchase suspends.
                    purchases?.forEach {
                        val orderId = uiState.value.orderId
                        // With state orderId "A" and purchases A and B, A is acknowledged (which
                        // then verifies it) and B is only verified.
                        if (it.orderId == orderId) {
                            acknowledgePurchase(it)
                        } else {
                            verifyPurchase(it)
                        }
                    }
                }
            }

            // Cancel is reported as status 2.
            BillingClient.BillingResponseCode.USER_CANCELED ->
                { log("initBillingClient:用户取消了购买操作"); handleEvent(PayEvent(status = 2)) }

            // No event is sent here.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                log("initBillingClient:用户拥有此商品")

            else -> {
                // 处理其他错误
                log("initBillingClient:处理其他错误=${billingResult.responseCode}-${billingResult.debugMessage}")
                // Any response code other than OK, USER_CANCELED or ITEM_ALREADY_OWNED is reported
                // as status 1. Cancel is reported as status 2; already-owned only logs.
                handleEvent(PayEvent(status = 1))
            }
        }
    }
    /**
     * Built eagerly with the application context; pending purchases are enabled for one-time
     * products and prepaid plans, and the service reconnects automatically.
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(AppHolder.getApp())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enablePrepaidPlans()
                    .enableOneTimeProducts()
                    .build()
            ).enableAutoServiceReconnection()
            .build()

    /**
     * The coroutines launched here run concurrently with startConnection; any that query products
     * simply wait in queryProductDetails until the client is ready.
     */
    init {
        viewModelScope.launch {
            PayVerifyCoroutine(this@GooglePayUtil, 0).run()
        }
        viewModelScope.launch {
            PayVerifyCoroutine(this@GooglePayUtil, 3).run()
        }

        NavigationHelper.launchRequest(
            this@GooglePayUtil, {
                LoadPayDataCoroutine(this@GooglePayUtil, 0).run()
            }, false, {

            }, {
                // The loaded pay data is handed as a list to RechargeListTask in a new coroutine.
                viewModelScope.launch { RechargeListTask(it as List<*>?, this@GooglePayUtil).run() }
            }
        )

        startConnection()

        viewModelScope.launch {
            SuspendTask(this@GooglePayUtil).run()
        }
    }

    /**
     * Empty until assigned from outside; every verification bean and payment report carries this
     * value.
     */
    var userId = ""

    fun startConnection() {
        log("startConnection:Starting connection.isReady = ${billingClient.isReady}")
        // Skips a second startConnection while connected; connection callbacks go to
        // BillingStateListener.
        if (billingClient.isReady) {
            log("startConnection:Already connected. Skipping...")
            return
        }
        billingClient.startConnection(BillingStateListener(this))
    }

    //查询商品
    suspend fun queryProductDetails(productIdList: List<String>?): List<ProductDetails> {
        // Polls every 100 ms with no timeout; since delay is cancellable, cancelling the caller
        // ends the wait.
        while (!billingClient.isReady) {
            delay(100)
        }
        log("queryProductDetails:Querying product details productIdList=${productIdList}")
        // A null list still waits for the connection first, then yields an empty result.
        productIdList ?: return emptyList()
        val productList = ArrayList<QueryProductDetailsParams.Product>(productIdList.size)
        productIdList.forEach {
            // Every ID is queried as a subscription product.
            productList += QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType("subs").build()
        }
        val queryProduct = QueryProductDetailsParams.newBuilder()
            .setProductList(productList).build()
        // 使用异步线程去查询商品详情
        val result =
            billingClient.queryProductDetails(queryProduct)
        Log.d(logTag, "queryProductDetails result: ${result.productDetailsList}")
        // A non-OK code and a null details list both give an empty list, so callers cannot tell a
        // failure from no products.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return result.productDetailsList ?: emptyList()
        }
        return emptyList()
    }

    //发起支付
    fun buy(productId: String) {
        log("buy:Buy productId=$productId")
        viewModelScope.launch {
            LaunchBillingCoroutine(this@GooglePayUtil, productId = productId).run()
        }
    }

    //确认购买
    suspend fun acknowledgePurchase(purchase: Purchase) {
        log("acknowledgePurchase:Handling purchase $purchase")
        /*购买验证*/
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            val result = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
            // The report runs in its own coroutine so verifyPurchase is not held back by it.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                /*发放权益*/
                viewModelScope.launch {
                    ReportHelper.reportPay(
                        ReadMangaPayVerifyBean(
                            purchase.packageName,
                            userId,
                            purchase.purchaseToken,
                            uiState.value.orderId
                        )
                    )
                }
                verifyPurchase(purchase)
            } else {
                log("acknowledgePurchase:Acknowledge purchase failed")
                handleEvent(PayEvent(status = 1))
            }
        } else {
            log("acknowledgePurchase:Purchase is not yet acknowledged")
            handleEvent(PayEvent(status = 1))
        }
    }

    //验证支付结果
    fun verifyPurchase(purchase: Purchase?) {
        // The bean comes from the purchase, or, when purchase is null, from PayVerifyCoroutine run
        // with 3, blocking the calling thread; any exception is swallowed and leaves the bean
        // null.
        var basePayRequestEntity: ReadMangaPayVerifyBean? = null
        try {
            basePayRequestEntity = if (purchase == null)
                runBlocking {
                    PayVerifyCoroutine(this@GooglePayUtil, 3).run() as ReadMangaPayVerifyBean?
                }
            else {
                ReadMangaPayVerifyBean(
                    purchase.packageName,
                    userId,
                    purchase.purchaseToken,
                    uiState.value.orderId
                )
            }
        } catch (_: Exception) {
        }
        // Stops only when both are null; a non-null purchase always yields a bean, and a null
        // purchase continues if the coroutine returned one.
        if (basePayRequestEntity == null && purchase == null) {
            ToastHelper.showToast(R.string.no_activation_order_found)
            return
        }
        log("payVerify:$basePayRequestEntity")
        // Null bean fields are sent as empty strings; the trailing callback launches
        // payVerifyCoroutine2 with the same bean and purchase.
        NavigationHelper.request(
            this@GooglePayUtil,
            { api.submitReadingRecord(basePayRequestEntity?.packageName.orEmpty(), basePayRequestEntity?.productId.orEmpty(), basePayRequestEntity?.token.orEmpty(), basePayRequestEntity?.orderId.orEmpty()) },
            null,
            {
                viewModelScope.launch {
                    payVerifyCoroutine2(basePayRequestEntity, purchase, this@GooglePayUtil)
                }
            }
        )
    }


    /**
     * Each message goes both to the verbose log under logTag and to n.F under "google_pay_log".
     */
    fun log(s: String) {
        NavigationHelper.logVerbose(s, logTag)
        n.F("google_pay_log") { s }
    }

    /** Sends a pay event to the page (PayEventHandler kind 3 shows its toast). */
    fun handleEvent(event: GooglePayEvent) = sendEvent(event)

    /**
     * Same as handleEvent.
     */
    fun emit(event: GooglePayEvent) = sendEvent(event)

    fun uiState(): StateFlow<GooglePayState> = uiState

    /**
     * Same flow as uiState().
     */
    fun uiStateFlow(): StateFlow<GooglePayState> = uiState

    fun getSideEffects(): SharedFlow<UiEvent> = effectFlow()

    /** Applies a state reducer given as a plain function (ActionDispatcher and the like). */
    fun trackAction(reducer: (Any?) -> Any?) = updateState { reducer(it) as GooglePayState }

    /**
     * Only selectIndex changes; other fields are copied.
     */
    fun selectIndex(index: Int) = updateState { it.copy(selectIndex = index) }

    /** Takes the priced recharge list stored as JSON by FormatPricesCoroutine. */
    fun updateRechargeItems(json: String) = updateState {
        // An empty string keeps the current list; otherwise the JSON is parsed with
        // RechargeItemListType's type.
        it.copy(list = if (json.isEmpty()) it.list else Gson().fromJson(json, RechargeItemListType().type))
    }

}
