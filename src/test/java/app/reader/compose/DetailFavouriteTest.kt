/*
 * Checks that the detail page's collect pill adds comic 101 to a signed-in user's favourites on
 * the server and removes it again. The test signs in first, because the server keys favourites by
 * the user's token. It then finds the pill by its position next to the Read button and taps it
 * twice, waiting between taps for the server's state and for the page to update.
 */
package app.reader.compose

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The collect pill of the detail page adds the comic to the logged-in reader's shelf and takes it off again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class, qualifiers = "w411dp-h891dp")
class DetailFavouriteTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun favouriteTogglesOnTheServer() {
        compose.startApp().use {
            // signIn returns only once the app's client sends the new token, so the pill's
            // requests are made as this user.
            val user = app.signIn()
            compose.openFeaturedComic()
            val read = compose.onNodeWithText("Read").fetchSemanticsNode().boundsInRoot
            // Takes the first clickable node to the right of Read whose vertical span overlaps
            // Read's. That node is the pill on the same row.
            val collect = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .indexOfFirst { it.boundsInRoot.left >= read.right && it.boundsInRoot.top < read.bottom && it.boundsInRoot.bottom > read.top }
            // The interaction is looked up by index each time it is used, so both taps reach
            // whatever node sits at that index at that moment.
            val pill = compose.onAllNodes(hasClickAction())[collect]
            pill.performClick()
            assertTrue(compose.idleUntil { app.server.isFavourite(user.token!!, "101") })
            // The pill flips once the server's answer reaches the page, a moment after the server stored it.
            compose.idleUntil(2) { false }
            pill.performClick()
            // The second tap must clear the favourite that the first tap stored.
            assertTrue(compose.idleUntil { !app.server.isFavourite(user.token!!, "101") })
        }
    }
}
