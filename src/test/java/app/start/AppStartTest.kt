package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.splash.SplashAdManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The app's start: ReadMangaMyApp (Koin), then MainActivity and its nav graph from "splash", against the
 * local server (LocalServerApp points the app's debug URL setting at it). Also the README's start command: it prints the
 * texts on the screen and writes the window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun startsIntoTheMainScreen() {
        ShadowLog.stream = System.out
        compose.startApp().use { scenario ->
            // The splash screen came first: its ad reported back (1 shown and closed, 2 none) before "main".
            assertTrue(SplashAdManager.lastStatus in 1..2)
            compose.waitFor("Popular Now")
            val texts = compose.texts()
            println("Texts on the screen: $texts")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Library", "More")))
        }
    }
}
