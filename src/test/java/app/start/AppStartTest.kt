package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welbeno.en.flutter.comic_en.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.os.Looper
import java.time.Duration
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
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // Robolectric's clock only moves when the main looper is idled forward: the splash keeps its 2 s.
            repeat(150) {
                if (!texts().contains("Home")) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    Thread.sleep(100)
                }
            }
            val texts = texts()
            println("Texts on the screen: $texts")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Library")))
        }
    }

    private fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        runCatching { walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()) }
        return out
    }
}
