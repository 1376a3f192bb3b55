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
