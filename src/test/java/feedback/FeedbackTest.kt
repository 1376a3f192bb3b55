/*
 * Sends feedback through the Mine tab as a signed-in user and checks three results: the success
 * toast, the server's reply on screen, and the copy cached under the readMangaFeedbackList
 * DataStore key. Unlike the other tests here, the After method also stops Koin, because each
 * test's app starts it again.
 */
package feedback

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.data.DataStoreUtils
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class FeedbackTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() {
        app.server.stop()
        // Koin's context is global in the test sandbox; the next test's app starts it again.
        org.koin.core.context.stopKoin()
    }

    @Test
    fun feedbackSentAppearsInTheList() {
        compose.startApp().use {
            // The user signs in before Mine is opened, so the feedback page is reached as this
            // account.
            app.signIn("feedback@test.local")
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Feedback")
            compose.onNodeWithText("Feedback").performClick()
            compose.waitFor("Submit")
            compose.onNode(hasSetTextAction()).performTextInput("Chapter 3 will not load")
            compose.onNodeWithText("Submit").performClick()
            // showedToast checks for a toast with this text, and idleUntil gives the send time to
            // finish before the check passes or fails.
            assertTrue(compose.idleUntil { ShadowToast.showedToast("success") })
            // The server's list (with its reply) shows, and its copy is cached in DataStore.
            compose.waitFor("Thanks for your feedback! We read every message.")
            // This is a lambda so that each check reads DataStore afresh. runBlocking with first()
            // takes the current stored value and returns instead of collecting the flow forever.
            val cached = { runBlocking { DataStoreUtils.getData("", "readMangaFeedbackList").first() } }
            // The cached string serves as the failure message. The check passes once the sent text
            // appears anywhere in it.
            assertTrue(cached(), compose.idleUntil { cached().contains("Chapter 3 will not load") })
        }
    }
}
