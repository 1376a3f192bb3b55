/*
 * Checks from app start that opening and leaving Moonlit Blade's reader each lead to a show check
 * of placement 5, and that the ad-query image follows the chapter's last page. Counts come from
 * the local server's recorded requests, matched on path and adsense_id. Before/after counts
 * separate the exit check from the opening one. Server and Koin are stopped after each test.
 */
package app.reader

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.reader.compose.openMoonlitBladeReader
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The reader's ads from the app's start: the server's ad model (cartoon/ad/read_frequencycontrol) and ad query. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class ReaderAdsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() {
        app.server.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * Counts over all recorded requests, so callers compare counts rather than test for any match.
     */
    private fun showChecks5() = app.server.requests().count { it["path"] == "cartoon/ad/show_check" && it["adsense_id"] == "5" }

    /**
     * Goes from home into Ch.1 of Moonlit Blade against this test's server.
     */
    private fun openReader() = compose.openMoonlitBladeReader(app.server)

    /** The ad model's nextChapterStatus / exitReadStatus 1: opening the reader (ShowAd, cio.f_2 kind 15) shows the interstitial "5". */
    @Test
    fun openingTheReaderShowsTheInterstitial() {
        compose.startApp().use {
            openReader()
            assertTrue(compose.idleUntil(20) { showChecks5() > 0 })
        }
    }

    /** exitReadStatus 1: leaving the reader shows the exit interstitial (placement "5"), then the reader closes. */
    @Test
    fun leavingTheReaderShowsTheExitInterstitial() {
        compose.startApp().use { scenario ->
            openReader()
            // The count after opening, so only a check made on leaving raises it.
            val before = showChecks5()
            // Back through the activity's dispatcher, as a user's back press would go.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            assertTrue(compose.idleUntil(20) { showChecks5() > before })
            // Leaving has finished when the chapter title is gone and the comic's title is on
            // screen again.
            assertTrue(compose.idleUntil(20) { "Ch.1 The Oath" !in compose.texts() && "Moonlit Blade" in compose.texts() })
        }
    }

    /** The ad of cartoon/ad/query follows the chapter's last image. */
    @Test
    fun theAdQueryImageFollowsTheLastPage() {
        compose.startApp().use {
            openReader()
            assertTrue(compose.idleUntil(20) {
                // On each poll, swipes the first scrollable node up. runCatching ignores a failed
                // swipe, such as when no scrollable node exists yet, and the next poll tries
                // again.
                runCatching { compose.onAllNodes(androidx.compose.ui.test.hasScrollAction()).onFirst().performTouchInput { swipeUp() } }
                // The unmerged tree finds the image's content description even under a merged
                // parent.
                compose.onAllNodesWithContentDescription("Read without ads: go VIP", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            })
        }
    }
}
