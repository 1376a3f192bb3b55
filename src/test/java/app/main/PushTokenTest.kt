/*
 * Starts the app against the local server and reads the token Firebase Messaging holds. It then
 * polls until one recorded request carries both the push-token report path and that same token.
 * The server is stopped after the test.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main screen fetches the FCM registration token and reports it to the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class PushTokenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun theTokenReachesTheServer() {
        compose.startApp().use {
            val token = FirebaseMessaging.getInstance().token.result
            // The first argument is the failure message, so a timeout prints every request the
            // server recorded.
            assertTrue(app.server.requests().toString(), compose.idleUntil {
                // Path and token must match in the same request; a report with another token does
                // not count.
                app.server.requests().any { it["path"] == "cartoon/push_token/report" && it["token"] == token }
            })
        }
    }
}
