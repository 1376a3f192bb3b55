package app.reader

import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.clickUntil
import app.start.idleUntil
import app.start.startApp
import app.start.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The reader (route reading/{comicId}/{chapterId}) from the app's start: the home feed's "Moonlit
 * Blade" item opens comic 101 at its first chapter, against the local server's chapters and images.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class ReaderTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() {
        app.server.stop()
        org.koin.core.context.stopKoin()
    }

    /** Whether the server got [path]; the composition is brought up to date first (it navigates and loads). */
    private fun served(path: String): Boolean {
        compose.waitForIdle()
        return app.server.requests().any { it["path"] == path }
    }

    /** Waits until a page whose image address ends with [file] is in the reader's list. */
    private fun waitPage(file: String) = assertTrue("page $file not shown", compose.idleUntil(20) {
        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("page") { n ->
            n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }
                ?.any { it.endsWith(file) } == true
        }, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    })

    /** Home -> reader at Ch.1 of Moonlit Blade, its first page fetched, then a tap shows the bars. */
    private fun openReader() {
        compose.waitFor("Moonlit Blade")
        compose.idleUntil(3) { false }
        compose.onAllNodesWithText("Moonlit Blade").onFirst().performClick()
        waitPage("p10101_1.png")
        compose.onAllNodes(isRoot()).onFirst().performTouchInput { click(center) }
        compose.waitFor("Ch.1 The Oath")
    }

    private fun waitToast(text: String) =
        assertTrue("toast \"$text\" not shown: ${ShadowToast.getTextOfLatestToast()}",
            compose.idleUntil(10) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == text })

    @Test
    fun openingAChapterShowsItsPages() {
        compose.startApp().use {
            openReader()
            compose.waitFor("Contents")
        }
    }

    @Test
    fun previousStopsAtTheFirstChapterAndNextLoadsTheNeighbour() {
        compose.startApp().use {
            openReader()
            compose.onNodeWithText("<").performClick()
            waitToast("This is the first chapter.")
            compose.onNodeWithText(">").performClick()
            compose.waitFor("Ch.2 Ashes")
            waitPage("p10102_1.png")
        }
    }

    @Test
    fun progressReachesTheServer() {
        compose.startApp().use {
            openReader()
            compose.onNodeWithText(">").performClick()
            assertTrue(compose.idleUntil(20) { served("cartoon/progress/report") })
            val report = app.server.requests().last { it["path"] == "cartoon/progress/report" }
            assertEquals("101", report["comicId"])
            assertEquals("10101", report["chapterId"])
        }
    }

    /** The catalogue sheet: a chapter picked there is read from its first page. */
    @Test
    fun aChapterPickedInTheSheetOpens() {
        compose.startApp().use {
            openReader()
            compose.onNodeWithText("Contents").performClick()
            compose.waitFor("Ch.3 The Ferryman")
            compose.onNodeWithText("Ch.3 The Ferryman").performClick()
            waitPage("p10103_1.png")
        }
    }

    /** Ch.4 is past the three free chapters: the VIP / watch-ad dialog, then the rewarded ad unlocks it. */
    @Test
    fun aLockedChapterShowsTheDialogAndUnlocksAfterTheRewardedAd() {
        compose.startApp().use {
            openReader()
            compose.onNodeWithText("Contents").performClick()
            compose.waitFor("Ch.4 Silver Road")
            compose.onNodeWithText("Ch.4 Silver Road").performClick()
            compose.waitFor("Watch")
            compose.onNodeWithText("Watch").performClick()
            waitPage("p10104_1.png")
            assertTrue(served("api/adwatch/log"))
        }
    }

    /** The reader's pause saves where it stopped (cartoon/progress/report). */
    @Test
    fun pausingTheReaderReportsProgress() {
        compose.startApp().use { scenario ->
            openReader()
            val before = app.server.requests().count { it["path"] == "cartoon/progress/report" }
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
            assertTrue(compose.idleUntil(20) { app.server.requests().count { it["path"] == "cartoon/progress/report" } > before })
        }
    }

    /** Volume down turns to the next image (the key reaches the screen's unhandled-key listeners). */
    @Test
    fun volumeDownTurnsToTheNextPage() {
        compose.startApp().use { scenario ->
            openReader()
            scenario.onActivity { activity ->
                val dispatch = android.view.View::class.java.getDeclaredMethod("dispatchUnhandledKeyEvent", android.view.KeyEvent::class.java)
                dispatch.isAccessible = true
                dispatch.invoke(activity.window.decorView, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN))
            }
            waitPage("p10101_2.png")
            assertTrue(compose.idleUntil(10) { pageTop("p10101_2.png") == 0f })
        }
    }

    /** Another key pressed just before does not swallow volume down, and a held key's repeat is consumed. */
    @Test
    fun volumeDownAfterAnotherKeyStillTurnsThePage() {
        compose.startApp().use { scenario ->
            openReader()
            var repeatConsumed = false
            scenario.onActivity { activity ->
                val dispatch = android.view.View::class.java.getDeclaredMethod("dispatchUnhandledKeyEvent", android.view.KeyEvent::class.java)
                dispatch.isAccessible = true
                val press = { code: Int -> dispatch.invoke(activity.window.decorView, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code)) != null } // the consuming view, if any
                press(android.view.KeyEvent.KEYCODE_A)
                press(android.view.KeyEvent.KEYCODE_VOLUME_DOWN)
                repeatConsumed = press(android.view.KeyEvent.KEYCODE_VOLUME_DOWN)
            }
            assertTrue(repeatConsumed)
            waitPage("p10101_2.png")
            assertTrue(compose.idleUntil(10) { pageTop("p10101_2.png") == 0f })
        }
    }

    /** The top of the page whose image address ends with [file], or null when it is not laid out. */
    private fun pageTop(file: String) = compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("page") { n ->
        n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }
            ?.any { it.endsWith(file) } == true
    }, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top

    /** A Library history row (its action is route reading/102/10201) opens the reader at the chapter read. */
    @Test
    fun aLibraryHistoryRowOpensTheReaderAtTheChapterRead() {
        val token = app.signIn("hist@example.com").token!!
        app.post("cartoon/progress/report", mapOf("comicId" to "102", "chapterId" to "10201", "chapterName" to "1", "readIndex" to "0"), token)
        compose.startApp().use {
            compose.waitFor("Rewards")
            compose.clickUntil("Library", "History")
            compose.onNodeWithText("History").performClick()
            compose.waitFor("Cherry Lane Café")
            compose.onAllNodesWithText("Cherry Lane Café").onFirst().performClick()
            waitPage("p10201_1.png")
            // The page's image itself comes from the server through the app's image loader (no
            // other test of this class reads comic 102, whose images Coil would have cached).
            assertTrue(compose.idleUntil { served("img/p10201_1.png") })
        }
    }

    @Test
    fun aContentReportReachesTheServer() {
        compose.startApp().use {
            openReader()
            compose.onNodeWithText("Report").performClick()
            compose.waitFor("Wrong or broken pages")
            compose.onNodeWithText("Wrong or broken pages").performClick()
            compose.onNodeWithText("Submit").performClick()
            assertTrue(compose.idleUntil(20) { compose.waitForIdle(); app.server.contentReports().isNotEmpty() })
            println("REPORT ${app.server.contentReports()}")
        }
    }
}
