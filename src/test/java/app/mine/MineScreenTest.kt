/*
 * Drives the mine screen from app start against the local server, reaching it through the "Mine"
 * content description. Some tests sign in through app.signIn, or seed the cache directory, before
 * they navigate. Checks go through the shared texts, waitFor and idleUntil helpers, which poll the
 * composition. The server and Koin's global context are both shared state, so they are stopped
 * after each test.
 */
package app.mine

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import app.data.DataStoreUtils
import kotlinx.coroutines.runBlocking
import app.tasks2.UserInfoManager
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertFalse
import java.io.File
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs under Robolectric with native graphics so Compose draws, and with LocalServerApp as the
 * application so app.server and signIn exist.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class MineScreenTest {
    /**
     * An empty rule launches no activity; startApp does, and the rule works on its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    /**
     * JUnit runs this after each test, also after a failed one.
     */
    @After
    fun stop() {
        app.server.stop()
        // Koin's context is global in the test sandbox; the next test's app starts it again.
        org.koin.core.context.stopKoin()
    }

    @Test
    fun mineShowsTheSignedInUserAndVipState() {
        compose.startApp().use {
            // Signs in after the app has started; the returned info gives the name the screen must
            // show.
            val info = app.signIn("reader@test.local")
            compose.onNodeWithContentDescription("Mine").performClick()
            // userName!! fails the test at once if the sign-in gave no name.
            compose.waitFor(info.userName!!)
            val texts = compose.texts()
            println("Mine: $texts")
            // The texts are passed as the message, so a failure lists what the screen held.
            assertTrue(texts.toString(), texts.containsAll(listOf("ACTIVATE NOW", "Setting", "Feedback", "Clear Cache", "Version")))
        }
    }

    @Test
    fun clearCacheEmptiesTheCache() {
        // Written before startApp so the mine screen's size reading sees it: 4096 bytes / 1024 =
        // 4.00KB.
        File(app.cacheDir, "page.jpg").writeBytes(ByteArray(4096))
        compose.startApp().use {
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("4.00KB")
            compose.onNodeWithText("Clear Cache").performClick()
            // After the label reads 0.00B, the file check below shows the clear removed the file
            // and not only reset the text.
            compose.waitFor("0.00B")
            assertFalse(File(app.cacheDir, "page.jpg").exists())
        }
    }

    @Test
    fun fiveVersionTapsOpenTheDialogThatLeadsToTheDebugPage() {
        // Opens the mine screen and types into the dialog that the fifth Version tap opens. It
        // starts with the Mine click each time because it runs twice.
        fun enter(text: String) {
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Version")
            compose.onNodeWithText("Version").performScrollTo()
            repeat(4) { compose.onNodeWithText("Version").performClick() }
            // After four taps the dialog must still be absent, so the fifth tap is what opens it.
            assertFalse(compose.texts().contains("Confirm"))
            compose.onNodeWithText("Version").performClick()
            compose.waitFor("Confirm")
            // onNode needs exactly one match, so the dialog must hold a single text field.
            compose.onNode(hasSetTextAction()).performTextInput(text)
            compose.onNodeWithText("OK").performClick()
        }
        compose.startApp().use { scenario ->
            // A wrong entry (the bare route) closes the dialog and stays on the mine screen.
            enter("debug")
            // idleUntil's result is asserted, so a dialog that stays open fails here.
            assertTrue(compose.idleUntil { "Confirm" !in compose.texts() })
            // A predicate that never holds lets the app run for the given span, so a late
            // navigation would show before the check below.
            compose.idleUntil(2) { false }
            assertTrue(compose.texts().toString(), "DebugPage" !in compose.texts() && "Version" in compose.texts())
            // Back via the activity's dispatcher returns to home before the second entry.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor("Home")
            // The code LambdaDispatcher kind 26 checks opens the page.
            enter("mg1234!")
            compose.waitFor("DebugPage")
            // The DataStore switches as the page shows them: the debug URL is on and points at the local server.
            compose.onNodeWithText(app.server.baseUrl()).assertExists()
        }
    }

    @Test
    fun termsRowOpensItsWebPage() {
        compose.startApp().use { scenario ->
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Terms of Service")
            compose.onNodeWithText("Terms of Service").performClick()
            // The web page must replace the mine screen, so Clear Cache is gone.
            assertTrue(compose.idleUntil { !compose.texts().contains("Clear Cache") })
            // Only the title is left as Compose text; the page itself is an Android WebView.
            assertEquals(listOf("Terms of Service"), compose.texts())
            scenario.onActivity { activity ->
                fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
                    ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
                // find walks the view tree depth-first and returns the first WebView; !! fails the
                // test if none is attached.
                val web = find(activity.window.decorView)!!
                // Robolectric's shadow records the last URL loaded; only its end is checked, so
                // the base address does not matter.
                assertTrue(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl.endsWith("/web/terms.html"))
            }
        }
    }

    @Test
    fun settingsListsTheAccountRowsAndLogOutEndsItsSpinner() {
        compose.startApp().use {
            // Signing in gives the settings their account rows and gives Log out a user to end.
            app.signIn("settings@test.local")
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Setting")
            compose.onNodeWithText("Setting").performClick()
            compose.waitFor("Log out")
            assertTrue(compose.texts().containsAll(listOf("Forgot Password", "Delete Account", "Log out")))
            compose.onNodeWithText("Log out").performClick()
            // Taken from Koin's global context, the one the app started; stopKoin in stop runs
            // only after this.
            val user = GlobalContext.get().get<UserInfoManager>()
            assertTrue(compose.idleUntil { user.userInfo == null })
            // Any node with ProgressBarRangeInfo counts as a spinner; the check passes once none
            // is left.
            val spinner = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
            assertTrue("the spinner ends", compose.idleUntil { compose.onAllNodes(spinner).fetchSemanticsNodes().isEmpty() })
        }
    }

    @Test
    fun themeSwitchStoresDarkModeAndVersionShowsTheAppVersion() {
        compose.startApp().use {
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("ChangeTheme")
            assertTrue(compose.texts().contains("1.0.0"))
            // onNode needs exactly one toggleable node, the theme switch; it is scrolled into view
            // before the click.
            compose.onNode(isToggleable()).performScrollTo().performClick()
            assertTrue(compose.idleUntil { runBlocking { DataStoreUtils.setData("is_dark_pattern", false) } == true })
            assertEquals(false, runBlocking { DataStoreUtils.setData("is_auto_dark_pattern", true) })
            // Besides the stored values, the switch itself must show on.
            compose.onNode(isToggleable()).assertIsOn()
        }
    }
}
