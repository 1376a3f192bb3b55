package app.reader

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.reader.compose.openFeaturedComic
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import com.applovin.mediation.ads.MaxAdView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ad slot of the reader's page list (ReadingPageContent, a page whose isAd is set): the
 * server's Ch.2 of Moonlit Blade holds one after its first page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class ReaderAdSlotTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() {
        app.server.stop()
        org.koin.core.context.stopKoin()
    }

    /** Detail page -> Ch.2: the slot loads the native ad of placement "6" (unit local-native-6). */
    @Test
    fun anAdSlotShowsTheNativeAd() {
        compose.startApp().use { scenario ->
            compose.openFeaturedComic()
            compose.onNodeWithText("Ch.2 Ashes").performClick()
            fun View.loaded(): Boolean = (this is MaxAdView && adUnitId == "local-native-6" && childCount > 0) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).loaded() })
            var shown = false
            assertTrue(compose.idleUntil(20) {
                compose.waitForIdle()
                scenario.onActivity { shown = it.window.decorView.loaded() }
                shown
            })
        }
    }
}
