package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso.pressBack
import app.data.StartupTasks
import app.start.LocalServerApp
import app.start.clickUntil
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import app.ui.shared.AppUtil
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRedState
import kotlinx.coroutines.runBlocking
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

/** The main screen from the app's start: its tab bar, pager, red dots and top buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    private fun redDots() = compose.onAllNodesWithTag("red_dot", useUnmergedTree = true).fetchSemanticsNodes().size

    @Test
    fun aTabClickShowsItsPage() {
        compose.startApp().use {
            // The tabs settle first: the server's red dots add the Rewards tab before Library.
            compose.waitFor("Rewards")
            compose.clickUntil("Library", "Favorites")
            compose.clickUntil("Genres", "By Popularity")
            assertFalse(compose.texts().contains("Favorites"))
        }
    }

    @Test
    fun aTabSwitchEventShowsItsPage() {
        compose.startApp().use {
            // With the Rewards tab in, the library is the 4th page: the event's index comes from
            // the tab list.
            compose.waitFor("Rewards")
            runBlocking { StartupTasks.sendBookshelfTabs() }
            compose.waitFor("Favorites")
        }
    }

    @Test
    fun theServersRedDotsAndWelfareTabShow() {
        compose.startApp().use {
            // The local server has every tab's dot set, a task open and today's check-in not done:
            // a dot on the 4 tabs (Rewards among them) and one on the mine button.
            assertTrue(compose.idleUntil { redDots() == 5 })
            assertTrue(compose.texts().contains("Rewards"))
        }
    }

    @Test
    fun eachTabReadsItsOwnRedDot() {
        val red = ReadMangaRedState(home = 0, welfare = 0, classify = 0, book = 2)
        assertEquals(listOf(false, false, false, true),
            listOf(MainTab.HOME, MainTab.CLASSIFY, MainTab.WELFARE, MainTab.BOOKSHELF).map { AppUtil.hasRedDot(red, it) })
    }

    @Test
    fun theSearchAndMineButtonsOpenTheirScreens() {
        compose.startApp().use {
            compose.onNodeWithContentDescription("Search").performClick()
            compose.waitFor("Cancel")
            pressBack()
            compose.waitFor("Home")
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Clear Cache")
        }
    }
}
