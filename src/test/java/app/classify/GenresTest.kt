package app.classify

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavController
import app.reader.compose.navigateToTag
import app.start.LocalServerApp
import app.util2.NavigationHelper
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

/** The Genres tab: the server's genre titles, a genre's comics sorted as chosen and paged on scroll. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class GenresTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    private fun names() = compose.texts().filter { it.startsWith("Cherry") || it.startsWith("Crimson") }

    /** Clicks [text] until [shown] is on the screen (a click the screen is not ready for does nothing). */
    private fun clickUntil(text: String, shown: String) = assertTrue("$shown not on the screen: ${compose.texts()}",
        compose.idleUntil { runCatching { compose.onAllNodesWithText(text).onFirst().performClick() }; shown in compose.texts() })

    @Test
    fun aGenreListsItsComicsSortedAndPagedOnScroll() {
        // 42 Romance comics: more than the app's page of 30. The copies rise in popularity and fall in date.
        app.server.addComics("Romance", 40)
        compose.startApp().use {
            clickUntil("Genres", "Romance")
            clickUntil("Romance", "Cherry Lane Café 40")
            assertEquals("Cherry Lane Café 40", names().first())
            assertFalse(compose.texts().contains("Moonlit Blade"))
            // The least popular (Crimson Contract) is 42nd: it only comes with the second page.
            assertFalse(names().contains("Crimson Contract"))
            // The genre's grid: the one list that holds no sort selector (the pagers around it do).
            val grid = compose.onNode(hasScrollToIndexAction() and !hasAnyDescendant(hasText("By Date")))
            grid.performScrollToIndex(30)
            assertTrue(compose.idleUntil(20) {
                runCatching { grid.performScrollToIndex(42) }.isSuccess && names().last() == "Crimson Contract"
            })

            compose.onAllNodesWithText("By Date").onFirst().performClick()
            assertTrue(compose.idleUntil(20) {
                runCatching { grid.performScrollToIndex(0) }
                names().take(2) == listOf("Cherry Lane Café", "Cherry Lane Café 1")
            })
        }
    }

    @Test
    fun aGenreTagTurnsTheMainScreenToThatGenre() {
        compose.startApp().use {
            // What a detail page's genre tag does; the detail page itself stays behind on its own controller.
            it.onActivity { activity -> NavigationHelper.navigateToTag(NavController(activity), "Fantasy") }
            compose.waitFor("The Quiet Library")
            val texts = compose.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Fantasy", "By Popularity", "Moonlit Blade")))
            assertFalse(texts.toString(), texts.contains("Crimson Contract"))
        }
    }
}
