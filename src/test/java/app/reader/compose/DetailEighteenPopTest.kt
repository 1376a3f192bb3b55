/*
 * Checks the 18+ confirmation pop-up on the detail page of comic 105. The test reaches that comic
 * through the search screen: it types a query, submits it with the IME action and opens the
 * result. It then waits for the chapter list and the pop-up's OK button. After the tap it expects
 * the server to receive a report for that comic and the pop-up to leave the screen.
 */
package app.reader.compose

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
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

/** An 18+ comic's detail page (eighteen_pop_status 1) asks first; OK reports it (cartoon/eighteen_pop/report). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class, qualifiers = "w411dp-h891dp")
class DetailEighteenPopTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun eighteenPlusPopUpReportsTheConfirmation() {
        compose.startApp().use {
            // Crimson Contract (comic 105, 18+), opened from its search result.
            compose.onNodeWithContentDescription("Search").performClick()
            // "Cancel" belongs to the search screen, so its text field is ready for input once it
            // shows.
            compose.waitFor("Cancel")
            compose.onNode(hasSetTextAction()).performTextInput("crimson")
            // The IME action submits the query; typing alone is not enough to run the search.
            compose.onNode(hasSetTextAction()).performImeAction()
            compose.waitFor("Crimson Contract")
            compose.onNodeWithText("Crimson Contract").performClick()
            // The first chapter's title shows that the detail page has loaded before the pop-up is
            // looked for.
            compose.waitFor("Ch.1 The Signature")
            compose.waitFor("OK") // the pop-up (a second root)
            compose.onNodeWithText("OK").performClick()
            // Both the report's path and its comicId must match, so a report for another comic
            // does not pass.
            assertTrue(compose.idleUntil { app.server.requests().any { it["path"] == "cartoon/eighteen_pop/report" && it["comicId"] == "105" } })
            // texts() walks every root, so OK disappears from the list only once the pop-up's own
            // root is gone.
            assertTrue(compose.idleUntil { "OK" !in compose.texts() })
        }
    }
}
