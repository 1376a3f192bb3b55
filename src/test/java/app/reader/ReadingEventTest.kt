/*
 * Checks that opening a comic from the home feed makes the app send a "reading" analytics event,
 * with the right comic, chapter and data type, to the local server's event log. The test launches
 * the whole app with startApp and keeps clicking the title inside idleUntil until such an event
 * appears. It then parses the logged event's fields. The server belongs to the app, so it is
 * stopped after each test.
 */
package app.reader

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.waitFor
import app.start.startApp
import app.start.texts
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A screen's analytics event (the reader's "reading") reaches the server's event log (event/up/trigger). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class ReadingEventTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /**
     * Rereads the server's log on every call, so each poll sees the newest events. Entries without
     * a "data" field are dropped, and each remaining payload is parsed as a JSON object.
     */
    private fun events() = app.server.events().mapNotNull { it["data"] }.map { JsonParser.parseString(it).asJsonObject }

    @Test
    fun theReadersEventReachesTheServer() {
        compose.startApp().use {
            compose.waitFor("Moonlit Blade")
            // A click while the home list recomposes is lost: it repeats while the list is shown.
            assertTrue(app.server.events().toString(), compose.idleUntil {
                // The click is tried only while "Popular Now" is on screen, so clicks stop once
                // the app has left the home list. runCatching swallows a click that finds no node.
                if ("Popular Now" in compose.texts()) runCatching { compose.onAllNodesWithText("Moonlit Blade").onFirst().performClick() }
                events().any { it["elementName"].asString == "reading" }
            })
            val reading = events().first { it["elementName"].asString == "reading" }
            // The three fields are joined into one string, so a mismatch shows them all at once:
            // comic 101, chapter 10101 and dataType 1.
            assertEquals("101/10101/1", "${reading["comicId"].asString}/${reading["chapterId"].asString}/${reading["dataType"].asInt}")
        }
    }
}
