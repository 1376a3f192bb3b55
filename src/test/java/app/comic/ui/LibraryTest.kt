/*
 * Runs the Library tab against the local server with a reader registered and signed in before the
 * app starts. A favourite or a history entry is posted on the server first, then the screen is
 * opened from the tab row. Anything removed in edit mode is checked on the server side.
 * openLibrary must run before clickEdit, because the edit icon is found from the History tab's
 * on-screen bounds.
 */
package app.comic.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Library tab from the app's start: the signed-in reader's favourites and history on the local server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class LibraryTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /** Registers a reader, signs the app in as them and returns the token. */
    private fun reader(): String = app.signIn("shelf@example.com").token!!

    /**
     * Waits for "Rewards" before clicking Library, so the click lands only after the tab row has
     * its final set of tabs.
     */
    private fun openLibrary() {
        // The tabs settle first: the server's red dots add the Rewards tab before Library.
        compose.waitFor("Rewards")
        compose.onNodeWithText("Library").performClick()
        compose.waitFor("Favorites")
    }

    /** The edit icon: the clickable in the tab row right of "History". */
    private fun clickEdit() {
        val tab = compose.onNodeWithText("History").fetchSemanticsNode().boundsInRoot
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // Picks the last clickable node whose vertical span overlaps the History tab and which
        // starts at or right of its right edge. For example, with History spanning top 100 to
        // bottom 140 and ending at x 300, a node from 110 to 130 starting at x 320 qualifies. If
        // none matches, indexOfLast gives -1 and the next line fails.
        val edit = nodes.indexOfLast { it.boundsInRoot.top < tab.bottom && it.boundsInRoot.bottom > tab.top && it.boundsInRoot.left >= tab.right }
        // The index is used on the same hasClickAction query, so it relies on both fetches listing
        // the nodes in the same order.
        compose.onAllNodes(hasClickAction())[edit].performClick()
    }

    @Test
    fun favouriteShowsAndRemovingItInEditModeRemovesItOnTheServer() {
        val token = reader()
        // The favourite for comic 101 exists on the server before launch, so the first load of
        // Favorites already holds it.
        app.post("cartoon/enshrine", mapOf("comic_id" to "101"), token)
        compose.startApp().use {
            openLibrary()
            compose.waitFor("Moonlit Blade")
            clickEdit()
            compose.waitFor("ALL")
            compose.onNodeWithText("ALL").performClick()
            compose.onNodeWithText("Remove").performClick()
            // Polls the server until comic 101 is no longer a favourite for this reader's token.
            assertTrue(compose.idleUntil { !app.server.isFavourite(token, "101") })
        }
    }

    @Test
    fun historyListsWhatWasRead() {
        app.post("cartoon/progress/report", mapOf("comicId" to "101", "chapterId" to "10101", "chapterName" to "1", "readIndex" to "0"), reader())
        compose.startApp().use {
            openLibrary()
            compose.onNodeWithText("History").performClick()
            compose.waitFor("Moonlit Blade")
            // The episode read (chapter 1 of Moonlit Blade's 7), not the chapter's id.
            compose.waitFor("EP.1/EP.7")
        }
    }

    @Test
    fun removingHistoryInEditModeDeletesItOnTheServer() {
        val token = reader()
        app.post("cartoon/progress/report", mapOf("comicId" to "101", "chapterId" to "10101", "chapterName" to "1", "readIndex" to "0"), token)
        compose.startApp().use {
            openLibrary()
            compose.onNodeWithText("History").performClick()
            compose.waitFor("Moonlit Blade")
            clickEdit()
            compose.waitFor("ALL")
            compose.onNodeWithText("ALL").performClick()
            compose.onNodeWithText("Remove").performClick()
            // Reads the reader's history straight from the server (page 1, up to 100 items) until
            // the returned array is empty.
            assertTrue(compose.idleUntil { app.post("cartoon/history", mapOf("page" to "1", "pageSize" to "100"), token)!!.asJsonArray.isEmpty })
        }
    }
}
