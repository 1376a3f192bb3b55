/*
 * Follows the first More link on the home page to the recommend list. It then checks that the page
 * shows the block's title and all of its comics, and that Home is no longer among the texts.
 */
package screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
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

/** A home column's "More": the recommend page lists the whole block (cartoon/block_list) under its title. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class RecommendListTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun moreOpensTheBlocksList() {
        compose.startApp().use {
            compose.waitFor("More")
            // More than one column can show More, and onFirst picks the first match; the
            // assertions expect that match to be Popular Now.
            compose.onAllNodesWithText("More").onFirst().performClick()
            // "Popular Now" shows 3 of its 5 comics on the home page; the list page has all 5.
            compose.waitFor("The Quiet Library")
            // Waiting for the last title before reading means the list has loaded, so one snapshot
            // of texts serves every check.
            val texts = compose.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Popular Now", "Moonlit Blade", "Crimson Contract",
                "Cherry Lane Café", "Star Courier", "The Quiet Library")))
            // Home must be absent from the texts, which shows the list is its own page and not
            // rendered as part of the home screen.
            assertTrue(texts.toString(), "Home" !in texts)
        }
    }
}
