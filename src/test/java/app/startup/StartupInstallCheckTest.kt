/*
 * Checks that starting the app asks for the install source and reports it to analytics as an
 * "install_source" event with utm parameters. The test polls the analytics instance's recorded
 * events until such an event appears. It then checks the source and medium of the latest one, and
 * the stored flag that records that the source was fetched.
 */
package app.startup

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.data.DataStoreUtils
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * At the start the install source is asked for once (install referrer stand-in: a Play Store
 * organic install) and reported as "install_source" with its utm parameters.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class StartupInstallCheckTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun startReportsTheInstallSource() {
        compose.startApp().use {
            // A lambda, so each call reads the events recorded so far rather than a list taken
            // once.
            val reports = { FirebaseAnalytics.getInstance(app).events.filter { it.name == "install_source" } }
            // Reporting happens after startup on its own timing, so it is polled for up to 10 s.
            assertTrue(compose.idleUntil(10) { reports().isNotEmpty() })
            // The latest report is checked, so an earlier event with other parameters does not
            // decide the result.
            val params = reports().last().params
            assertEquals("google-play", params.getString("utm_source"))
            assertEquals("organic", params.getString("utm_medium"))
            assertTrue(runBlocking { DataStoreUtils.setData("is_get_install_source", false) as Boolean })
        }
    }
}
