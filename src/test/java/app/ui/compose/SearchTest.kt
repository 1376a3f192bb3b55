/*
 * Drives the search screen end to end under Robolectric. Each test starts the app inside a use
 * block, opens search through the shared search helper, and checks the texts that the local
 * server's results put on screen. The compose rule starts empty, so the app's own activity
 * supplies the content. The application object owns the server, and the After method stops it so
 * that no test leaves it running for the next. The failure test stops the server itself partway
 * through to reach the error path.
 */
package app.ui.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso.pressBack
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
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

/** The search screen from the main screen's Search button, against the local server's cartoon/seek. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class SearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The Config annotation makes LocalServerApp the application class, so this cast holds. The
     * server and its request log are reached through this object.
     */
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /**
     * The order matters. The text field exists only after the Search button opens the screen, so
     * the helper waits for Cancel before typing. It then sends the IME action to submit the query
     * rather than relying on typing alone.
     */
    private fun search(query: String) {
        compose.onNodeWithContentDescription("Search").performClick()
        compose.waitFor("Cancel")
        compose.onNode(hasSetTextAction()).performTextInput(query)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun typingATitleShowsTheServersMatchingComics() {
        compose.startApp().use {
            search("moonlit")
            compose.waitFor("Moonlit Blade")
            // This checks filtering, not just presence: a title that does not match moonlit must
            // not be among the shown texts.
            assertFalse(compose.texts().contains("Cherry Lane Café"))
        }
    }

    @Test
    fun anEmptyResultShowsTheEmptyState() {
        compose.startApp().use {
            // The query zzz is meant to match no title on the local server, so the empty state is
            // expected instead of a list.
            search("zzz")
            compose.waitFor("No results")
        }
    }

    @Test
    fun aResultOpensItsDetail() {
        compose.startApp().use {
            search("moonlit")
            compose.waitFor("Moonlit Blade")
            compose.onNodeWithText("Moonlit Blade").performClick()
            compose.waitFor("Ch.1 The Oath")
        }
    }

    @Test
    fun theHistoryKeepsTheQueryAndClears() {
        compose.startApp().use {
            search("moonlit")
            compose.waitFor("Moonlit Blade")
            pressBack() // clears the query: the history shows
            compose.waitFor("Search history")
            compose.waitFor("moonlit")
            // onNode requires exactly one match, so this relies on the bin being the only node
            // with the Button role while the history shows. After the tap, moonlit must be gone.
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick() // the bin
            compose.waitFor("Cancel")
            assertFalse(compose.texts().contains("moonlit"))
            pressBack() // with the query empty, back leaves the screen
            compose.waitFor("Home")
        }
    }

    /** A first search that fails (the server is gone) shows the error to retry, not a blank list. */
    @Test
    fun aFailedSearchShowsTheErrorToRetry() {
        compose.startApp().use {
            // Waiting for Home first lets the app's start finish against a live server, so the
            // stop affects the search request rather than the start.
            compose.waitFor("Home")
            app.server.stop()
            search("moonlit")
            // The idleUntil result is asserted, with the current texts as the failure message. The
            // startsWith match allows any detail after Loading failed.
            assertTrue(compose.texts().toString(), compose.idleUntil { compose.texts().any { it.startsWith("Loading failed") } })
        }
    }

    /** The search screen's feedback banner (placement "11") is asked of the server when the screen opens. */
    @Test
    fun theSearchScreensBannerIsRequested() {
        // This is a lambda, not a value, so each call recounts the server's logged requests. A
        // request counts only when its path, placement id and unit id all match.
        val banner = { app.server.requests().count { it["path"] == "cartoon/ad/control" && it["adsense_id"] == "11" && it["ad_unit_id"] == "local-banner-1" } }
        compose.startApp().use {
            // A count of zero before the screen opens shows that the request comes from opening
            // search, not from the app's start.
            assertEquals(0, banner())
            compose.onNodeWithContentDescription("Search").performClick()
            compose.waitFor("Cancel")
            // The failure message lists every ad path request along with the screen texts. Calling
            // waitForIdle inside the condition lets pending compose work run before each recount.
            assertTrue(app.server.requests().filter { it["path"]!!.startsWith("cartoon/ad") }.toString() + compose.texts(), compose.idleUntil { compose.waitForIdle(); banner() > 0 })
        }
    }
}
