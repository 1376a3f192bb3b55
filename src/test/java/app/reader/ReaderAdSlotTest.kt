package app.reader

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.reader.compose.openMoonlitBladeReader
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.welbeno.en.flutter.comic_en.MainActivity
import com.welbeno.en.flutter.comic_en.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ad slot of the reader's page list (ReadingPageContent, a page whose isAd is set): the
 * server's Ch.2 of Moonlit Blade holds one after its first page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class ReaderAdSlotTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() {
        app.server.stop()
        org.koin.core.context.stopKoin()
    }

    /** Home -> reader at Ch.1 of Moonlit Blade, then its bar's ">" to Ch.2 Ashes, whose ad slot comes after its first page. */
    private fun openSlot(): ActivityScenario<MainActivity> {
        val scenario = compose.startApp()
        compose.openMoonlitBladeReader(app.server)
        compose.onNodeWithText(">").performClick()
        compose.waitFor("Ch.2 Ashes")
        return scenario
    }

    private fun <T : View> ActivityScenario<*>.find(match: (View) -> Boolean): T? {
        fun View.search(): View? = if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).search() } }
        var found: View? = null
        onActivity { found = it.window.decorView.search() }
        @Suppress("UNCHECKED_CAST")
        return found as T?
    }

    /** The slot's "watch ad" hint, once it is shown. */
    private fun ActivityScenario<*>.visibleHint(): View? = find { it.id == R.id.llayout_ad_hint && it.visibility == View.VISIBLE }

    /** The slot loads the native ad of placement "6" (unit local-native-6) and, shown, its "watch ad" hint. */
    @Test
    fun anAdSlotShowsTheNativeAdAndItsHint() {
        openSlot().use { scenario ->
            assertTrue(compose.idleUntil(20) {
                compose.waitForIdle()
                scenario.find<View> { it is MaxNativeAdView && it.findViewById<TextView>(R.id.body_text_view)?.text == "local-native-6" } != null &&
                    scenario.visibleHint() != null
            })
        }
    }

    /** Waits for the slot's hint, lets the rewarded ad the shown native ad asks for (NativeAdBinder.s) come and go, then clicks the hint. */
    private fun clickHint(scenario: ActivityScenario<MainActivity>) {
        var hint: View? = null
        assertTrue(compose.idleUntil(20) {
            compose.waitForIdle()
            hint = scenario.visibleHint()
            hint != null
        })
        compose.idleUntil(3) { false }
        scenario.onActivity { hint!!.performClick() }
    }

    /**
     * The hint's rewarded ad "7" earns the reward: the reader ignores its ads through the server
     * (cartoon/ad/exempt, the ad model's option 1) and the ignore-ad dialog shows, then closes itself
     * after its countdown.
     */
    @Test
    fun theHintsRewardedAdIgnoresTheAdsWithItsDialog() {
        openSlot().use { scenario ->
            clickHint(scenario)
            assertTrue(compose.idleUntil(20) { "Remove ads" in compose.texts() })
            assertTrue(app.server.requests().any { it["path"] == "cartoon/ad/exempt" })
            // The countdown's delays run on the compose test clock.
            assertTrue(compose.idleUntil(10) { compose.mainClock.advanceTimeBy(500); "Remove ads" !in compose.texts() })
        }
    }

    /** Ignore option 0 ignores the ads locally: no exempt request, the reader's native slots go away, the dialog shows. */
    @Test
    fun ignoreOptionZeroHidesTheNativeAdsWithoutTheServer() {
        app.server.setReadingAdField("see_ad_ignore_option", 0)
        openSlot().use { scenario ->
            clickHint(scenario)
            assertTrue(compose.idleUntil(20) { "Remove ads" in compose.texts() })
            assertTrue(compose.idleUntil(10) { compose.waitForIdle(); scenario.find<View> { it.id == R.id.llayout_ad_hint } == null })
            assertTrue(app.server.requests().none { it["path"] == "cartoon/ad/exempt" })
        }
    }

    /** An ad-free style without the watch-ad offer ("watch_ad" 0): the hint opens the VIP page instead of an ad. */
    @Test
    fun withoutTheWatchAdOfferTheHintOpensTheVipPage() {
        app.server.setAdFreeStyle("watch_ad", 0)
        openSlot().use { scenario ->
            clickHint(scenario)
            compose.waitFor("Yearly VIP")
        }
    }

    /**
     * The in-view timer: the slot's seconds in view are counted when the reader pauses, and the
     * first layout after more than 5 of them asks for a new native ad "6" (a second show check).
     */
    @Test
    fun aSlotInViewForMoreThanFiveSecondsShowsANewAd() {
        openSlot().use { scenario ->
            assertTrue(compose.idleUntil(20) {
                compose.waitForIdle()
                scenario.visibleHint() != null
            })
            // Scrolls the reader list by dy px; the layout that follows runs AdScrollLambda.
            fun scrollBy(dy: Float) {
                compose.onAllNodes(hasScrollAction()).onFirst().performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, dy) }
                compose.waitForIdle()
            }
            fun checks6() = app.server.requests().count { it["path"] == "cartoon/ad/show_check" && it["adsense_id"] == "6" }
            // The slot's top just below the window's top: it is in view.
            var top = 0
            scenario.onActivity { a -> IntArray(2).also { (a.findViewById<View>(R.id.llayout_ad_hint)!!.parent as View).getLocationInWindow(it); top = it[1] } }
            scrollBy(top - 10f)
            val before = checks6()
            compose.idleUntil(7) { false }
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            compose.idleUntil(1) { compose.waitForIdle(); false }
            scrollBy(-1f)
            assertTrue("show checks of 6: $before -> ${checks6()}", compose.idleUntil(20) { compose.waitForIdle(); checks6() > before })
        }
    }
}

