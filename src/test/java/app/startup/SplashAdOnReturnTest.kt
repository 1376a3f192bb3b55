package app.startup

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.splash.SplashAdManager
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.splash2.Analytics2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Back from the background after more than 10 s, the splash screen comes back with its ad, then main again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class SplashAdOnReturnTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun returnAfterTheGapShowsTheSplashAdAgain() {
        compose.startApp().use { scenario ->
            val routes = mutableListOf<String?>()
            Analytics2.navController!!.addOnDestinationChangedListener { _, destination, _ -> routes += destination.route }
            // The system now ranks the app's process as in the background.
            shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(RunningAppProcessInfo().apply {
                processName = app.packageName
                importance = RunningAppProcessInfo.IMPORTANCE_CACHED
            }))
            scenario.moveToState(Lifecycle.State.CREATED)
            assertTrue(compose.idleUntil(10) { SplashAdManager.isBackground })
            SplashAdManager.backgroundTime -= 11_000  // the 10 s gap has passed
            routes.clear()
            scenario.moveToState(Lifecycle.State.RESUMED)
            // The splash route opens over main, its ad is displayed and closed (status 1), and it goes back.
            assertTrue(routes.toString(), compose.idleUntil { "Home" in compose.texts() && routes.takeLast(2) == listOf("splash", "main") })
            assertEquals(1, SplashAdManager.lastStatus)
        }
    }
}
