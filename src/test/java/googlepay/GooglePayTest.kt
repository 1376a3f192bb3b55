package googlepay

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.data.DataStoreUtils
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The VIP page (route "google_pay") from the app's start, opened by the home pop-up (action type 10),
 * against the local server (cartoon/vip/list, build_order, pay_verify) and the Play Billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class GooglePayTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /** Taps the home pop-up's image (its action opens the VIP page) and waits for the priced products. */
    private fun openVipPage() {
        compose.idleUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitFor("Yearly VIP")
    }

    /** Picks the monthly product, taps the open button and waits for the [toast]; the orders the server made. */
    private fun buyMonthly(toast: String): List<Map<String, String>> {
        compose.onNodeWithText("Monthly VIP").performClick()
        compose.onNodeWithText("Get VIP now").performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), compose.idleUntil { ShadowToast.getTextOfLatestToast() == toast })
        return app.server.requests().filter { it["path"] == "cartoon/build_order" }
    }

    @Test
    fun pageListsTheServersProductsWithBillingPrices() {
        compose.startApp().use {
            openVipPage()
            val texts = compose.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Weekly VIP", "Monthly VIP", "30 days: no ads, every chapter unlocked", "Get VIP now")))
            // The shown price is the one Play Billing lists for the product (the stand-in's), not the server's.
            assertEquals(texts.toString(), 3, texts.count { it == "$4.99" })
        }
    }

    @Test
    fun buyingEndsUnpaidWithTheCancelToast() {
        compose.startApp().use {
            val token = app.signIn("buyer@test.local").token!!
            openVipPage()
            val orders = buyMonthly("Payment cancelled")
            assertEquals(orders.toString(), listOf("local_vip_month"), orders.map { it["google_play_id"] })
            assertFalse(app.server.isVip(token))
        }
    }

    @Test
    fun aPaidPurchaseIsVerifiedAndMakesTheUserVip() {
        compose.startApp().use {
            val token = app.signIn("payer@test.local").token!!
            openVipPage()
            BillingClient.payNextPurchase()
            buyMonthly("Payment successful")
            val verify = app.server.requests().single { it["path"] == "cartoon/pay_verify" }
            assertEquals(verify.toString(), "local_vip_month", verify["product_Id"])
            assertTrue(app.server.isVip(token))
            // The success refreshes the app's stored user (cartoon/user_info/get), which now says VIP.
            fun stored() = Gson().fromJson(runBlocking { DataStoreUtils.readStringData("USER_INFO", "") }, ReadMangaUserInfo::class.java)
            assertTrue(stored().toString(), compose.idleUntil { stored()?.isVip == 1 })
        }
    }

    @Test
    fun retryActivationVerifiesTheStoredPurchase() {
        compose.startApp().use {
            val token = app.signIn("restorer@test.local").token!!
            // A purchase acknowledged earlier whose verification did not reach the server: its order
            // and the bean the app stores under "payVerify" (ReportHelper.reportPay).
            val orderId = app.post("cartoon/build_order", mapOf("google_play_id" to "local_vip_week"), token)!!.asString
            runBlocking { DataStoreUtils.putData("payVerify", Gson().toJson(ReadMangaPayVerifyBean(app.packageName, "local_vip_week", "stub-token-old", orderId))) }
            openVipPage()
            compose.onNodeWithText("Tap to retry activation").performClick()
            assertTrue(ShadowToast.getTextOfLatestToast(), compose.idleUntil { ShadowToast.getTextOfLatestToast() == "Payment successful" })
            assertTrue(app.server.isVip(token))
        }
    }
}
