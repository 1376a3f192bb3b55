package app.ads2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.ads.payload.AdController
import app.ads3.InterstitialScarAd
import app.ads3.RewardedScarAd
import app.reader.compose.openFeaturedComic
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.waitFor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import com.welbeno.en.flutter.comic_en.MainActivity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.facebook.appevents.j_2
import com.unity3d.scar.adapter.common.h_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.ref.WeakReference

/** Placements of the server's ad config, shown through AdShowHelper and the MAX stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class AdPlacementTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /** What the placement's listener heard, in order ("ready <tag>", "displayed", "rewarded", "hidden", "none"). */
    private class Heard : j_2() {
        val events = mutableListOf<String>()
        override fun u(ad: AdController) { events += "ready ${ad.tag}" }
        override fun s(ad: AdController) { events += "displayed" }
        override fun v() { events += "rewarded" }
        override fun q() { events += "hidden" }
        override fun r() { events += "display failed" }
        override fun t() { events += "none" }
    }

    private fun show(model: (WeakReference<android.content.Context?>, j_2) -> h_2): List<String> {
        val heard = Heard()
        compose.startApp().use { scenario ->
            scenario.onActivity { activity ->
                KoinJavaComponent.get<AdShowHelper>(AdShowHelper::class.java).showAd(model(WeakReference(activity), heard))
            }
            compose.idleUntil(20) { "hidden" in heard.events || "none" in heard.events }
        }
        return heard.events
    }

    @Test
    fun interstitialLoadsAndShows() {
        assertEquals(listOf("ready inter local-inter-1", "displayed", "hidden"), show { a, l -> InterstitialScarAd(a, "2", l) })
    }

    @Test
    fun rewardedGrantsTheReward() {
        assertEquals(listOf("ready reward local-reward-9", "displayed", "rewarded", "hidden"), show { a, l -> RewardedScarAd(a, "9", l) })
    }

    @Test
    fun unknownUnitFallsThroughToTheNext() {
        assertEquals("ready reward local-reward-7", show { a, l -> RewardedScarAd(a, "7", l) }.first())
    }

    /** True once a MAX banner of [unit] has loaded (holds its "Ad" label) in the activity's views. */
    private fun bannerLoaded(scenario: ActivityScenario<MainActivity>, unit: String): Boolean {
        fun View.loaded(): Boolean = (this is MaxAdView && adUnitId == unit && childCount > 0) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).loaded() })
        var shown = false
        // waitForIdle lets Compose recompose (a new list item reads the nav entry's lifecycle a frame later).
        return compose.idleUntil(20) { compose.waitForIdle(); scenario.onActivity { shown = it.window.decorView.loaded() }; shown }
    }

    /** The comic detail page's banner (placement "4") loads into its slot when the page opens. */
    @Test
    fun detailPageBannerShows() {
        compose.startApp().use { scenario ->
            compose.openFeaturedComic()
            assertTrue(bannerLoaded(scenario, "local-banner-4"))
        }
    }

    /** The home feed's ad column (type 4, the server's ad_sense "3") loads its banner under its image. */
    @Test
    fun homeAdColumnBannerShows() {
        compose.startApp().use { scenario ->
            compose.waitFor("Popular Now")
            compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(2)
            assertTrue(bannerLoaded(scenario, "local-banner-3"))
        }
    }
}
