/*
 * Drives the comic detail page for comic 101 through the whole app and the local server. One test
 * checks that the server's comic and chapters are shown and written to the local ChapterDao and
 * ComicDao. The other checks that a chapter row sends the reader's page request for that chapter.
 * Both tests reach the page through openFeaturedComic, which waits for the chapter list and the
 * tags before anything is clicked.
 */
package app.reader.compose

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import dao.ChapterDao
import dao.ComicDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The comic detail page (route detail/{comicsId}) opened from the home feed, against the local server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class, qualifiers = "w411dp-h891dp")
class ComicDetailTest {
    /**
     * An empty compose rule starts no activity of its own; startApp launches MainActivity and the
     * rule then reads that activity's compose tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun showsTheServersComicAndChaptersAndCachesThem() {
        compose.startApp().use {
            compose.openFeaturedComic()
            val texts = compose.texts()
            // Title, tags and a chapter name are checked together, so a failure shows the full
            // list of texts from both server answers.
            assertTrue(texts.toString(), texts.containsAll(listOf("Moonlit Blade", "Action", "Fantasy", "Ch.2 Ashes")))
            // Ch.7 is off screen at this size, so the chapter list must be scrolled before it can
            // be found.
            compose.scrollToChapter("Ch.7 Dawn Duel")
            compose.waitFor("Ch.7 Dawn Duel")
            val koin = GlobalContext.get()
            // The DAO is written off the test thread, so its count is polled until all 7 chapters
            // are stored.
            assertTrue(compose.idleUntil { runBlocking { koin.get<ChapterDao>().getChapters("101") }.size == 7 })
            assertEquals("Moonlit Blade", runBlocking { koin.get<ComicDao>().getComic("101") }?.name)
        }
    }

    /** A chapter row opens the reader at that chapter (its pages are asked for by id). */
    @Test
    fun aChapterOpensTheReaderAtThatChapter() {
        compose.startApp().use {
            compose.openFeaturedComic()
            compose.onNodeWithText("Ch.2 Ashes").performClick()
            // Up to 20 s, that is 200 rounds of idleUntil. Chapter id 10102 follows comic 101's
            // numbering, where 10101 is Ch.1, so it is Ch.2.
            assertTrue(compose.idleUntil(20) {
                // Lets pending recomposition settle on each round before the server's request log
                // is checked.
                compose.waitForIdle()
                app.server.requests().any { it["path"] == "cartoon/read_page" && it["chapterId"] == "10102" }
            })
        }
    }
}
