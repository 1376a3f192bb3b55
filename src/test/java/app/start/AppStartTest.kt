package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import app.data.DataStoreUtils
import com.welbeno.en.flutter.comic_en.MainActivity
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: ReadMangaMyApp (Koin), then MainActivity and its nav graph from "splash", against the
 * local server (the debug URL setting points the app at it). Also the README's start command: it prints the
 * texts on the screen and writes the window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = LocalServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun startsIntoTheMainScreen() {
        runBlocking {
            DataStoreUtils.putData("IS_DEBUG_URL", true)
            DataStoreUtils.putData("DEBUG_URL", server.baseUrl())
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(15_000) { texts().contains("Home") }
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
