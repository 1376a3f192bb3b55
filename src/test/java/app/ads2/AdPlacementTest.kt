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

    /** The comic detail page's banner (placement "4") loads into its slot when the page opens. */
    @Test
    fun detailPageBannerShows() {
        compose.startApp().use { scenario ->
            compose.openFeaturedComic()
            fun View.loadedBanner(): Boolean = (this is MaxAdView && childCount > 0) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).loadedBanner() })
            var shown = false
            assertTrue(compose.idleUntil(20) { scenario.onActivity { shown = it.window.decorView.loadedBanner() }; shown })
        }
    }
}
