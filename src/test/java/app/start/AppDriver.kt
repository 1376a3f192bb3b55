package app.start

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import com.welbeno.en.flutter.comic_en.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app as a user sees it, for tests that start it whole (with LocalServerApp as the
 * application): launch from MainActivity, wait for what the screen shows, read its texts.
 */
fun ComposeTestRule.startApp(): ActivityScenario<MainActivity> =
    ActivityScenario.launch(MainActivity::class.java).also { waitFor("Home") }

/** The texts on the screen, in layout order (unmerged semantics), dialogs' after the window's. */
fun ComposeTestRule.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach(::walk)
    }
    // Every root: a dialog or popup is a second root beside the activity's.
    runCatching { onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk) }
    return out
}

/**
 * Runs the app until [condition] holds. Robolectric's clock only moves when the main looper is idled
 * forward, so delays (the splash's 2 s, debounces) pass here; server calls run on real threads.
 */
fun ComposeTestRule.idleUntil(seconds: Int = 30, condition: () -> Boolean): Boolean {
    repeat(seconds * 10) {
        if (condition()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(100)
    }
    return condition()
}

/** Waits until [text] is on the screen, failing with the screen's texts when it doesn't come. */
fun ComposeTestRule.waitFor(text: String, seconds: Int = 30) {
    assertTrue("\"$text\" not on the screen: ${texts()}", idleUntil(seconds) { texts().contains(text) })
}
