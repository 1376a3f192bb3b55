/*
 * Starts the app and moves its activity back to CREATED, the stopped state it reaches when the app
 * leaves the foreground. It then polls the analytics instance until a "use_duration" event shows
 * up and checks that the event carries a duration_sec parameter.
 */
package app.data

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app going to the background reports how long it was in use ("use_duration", duration_sec). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class AppForegroundTrackerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun backgroundReportsTheUseDuration() {
        compose.startApp().use { scenario ->
            scenario.moveToState(Lifecycle.State.CREATED)
            // A lambda, so every call re-reads the events recorded so far rather than keeping one
            // early snapshot.
            val reports = { FirebaseAnalytics.getInstance(app).events.filter { it.name == "use_duration" } }
            assertTrue(compose.idleUntil(10) { reports().isNotEmpty() })
            // Only the presence of duration_sec is checked, not its value.
            assertNotNull(reports().last().params.getString("duration_sec"))
        }
    }
}
