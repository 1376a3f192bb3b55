/*
 * Walks the account flows from the main screen: Mine shows the "Guest" header, and tapping it
 * opens the login sheet. The sheet's fields are filled by position, and its buttons are told apart
 * from the tabs of the same name by index. Results are checked both in UserInfoManager and on the
 * local server, which maps each token to an email. Sign up, log out and log in share one test,
 * because the second login must yield a token different from the first.
 */
package app.login

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import app.tasks2.UserInfoManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.welbeno.en.flutter.comic_en.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs from the app's start: Mine (signed out, "Guest") opens the login bottom sheet;
 * sign up, log in, a wrong password; log out and delete account from the settings page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class LoginSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()
    /**
     * A getter, so each read asks Koin again and sees the UserInfoManager current at that moment.
     */
    private val user get() = GlobalContext.get().get<UserInfoManager>()

    @After
    fun stop() = app.server.stop()

    /** From the main screen: Mine, then the "Guest" header, which opens the sheet on the login tab. */
    private fun ComposeTestRule.openSheet() {
        onNodeWithContentDescription("Mine").performClick()
        waitFor("Guest")
        onNodeWithText("Guest").performClick()
        waitFor("Forgot Password?")
    }

    /** Types into the sheet's fields in order (email, password, password confirm) and taps the button. */
    private fun ComposeTestRule.submit(button: String, vararg fields: String) {
        fields.forEachIndexed { i, text -> onAllNodes(hasSetTextAction())[i].performTextInput(text) }
        // Index 1: the first node with the button's text is the tab of the same name (tapped with
        // [0] to switch tabs), the second is the submit button.
        onAllNodesWithText(button)[1].performClick()
    }

    @Test
    fun signUpLogOutThenLogInWithTheSameAccount() {
        compose.startApp().use { scenario ->
            compose.openSheet()
            compose.onAllNodesWithText("Sign up")[0].performClick()
            compose.waitFor("Password Confirm")
            compose.submit("Sign up", "reader@test.local", "secret123", "secret123")
            assertTrue(compose.idleUntil { user.userInfo?.email == "reader@test.local" })
            val firstToken = user.userInfo!!.token!!
            // The token the app holds must be one the server issued for this address.
            assertEquals("reader@test.local", app.server.emailOfToken(firstToken))
            compose.waitFor("Setting")
            assertFalse("the sheet closes", compose.texts().contains("Forgot Password?"))

            compose.onNodeWithText("Setting").performClick()
            compose.waitFor("Log out")
            compose.onNodeWithText("Log out").performClick()
            // Logging out must clear both sides: the app drops its user and the server stops
            // resolving the old token.
            assertTrue(compose.idleUntil { user.userInfo == null && app.server.emailOfToken(firstToken) == null })

            // A back press leaves the settings page for Mine, where the "Guest" header shows
            // again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor("Guest")
            compose.onNodeWithText("Guest").performClick()
            compose.waitFor("Password")
            // The sheet keeps the tab it was left on.
            compose.onAllNodesWithText("Log in")[0].performClick()
            compose.waitFor("Forgot Password?")
            compose.submit("Log in", "reader@test.local", "secret123")
            // A fresh login must issue a new token; matching the first one would mean the old
            // session was reused.
            assertTrue(compose.idleUntil { user.userInfo?.token.let { it != null && it != firstToken } })
            assertEquals("reader@test.local", app.server.emailOfToken(user.userInfo!!.token!!))
        }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        compose.startApp().use {
            compose.openSheet()
            compose.submit("Log in", "nobody@test.local", "wrong-pass")
            assertTrue(compose.idleUntil { ShadowToast.showedToast("Wrong email or password") })
            // Checks that the generic success toast did not also show next to the server's error.
            assertFalse("no success toast on a failed login", ShadowToast.showedToast(app.getString(R.string.success)))
            assertNull(user.userInfo)
            assertTrue("the sheet stays open", compose.texts().contains("Forgot Password?"))
        }
    }

    @Test
    fun googleLoginSignsInTheStandInAccount() {
        compose.startApp().use {
            compose.openSheet()
            // The Google icon: the last clickable node, at the bottom of the sheet.
            val clickable = compose.onAllNodes(hasClickAction())
            clickable[clickable.fetchSemanticsNodes().size - 1].performClick()
            // Waits until the app's user carries GoogleSignIn.EMAIL, then checks the server issued
            // the token for that address.
            assertTrue(compose.idleUntil { user.userInfo?.email == GoogleSignIn.EMAIL })
            assertEquals(GoogleSignIn.EMAIL, app.server.emailOfToken(user.userInfo!!.token!!))
        }
    }

    @Test
    fun deleteAccountRemovesItOnTheServer() {
        compose.startApp().use {
            compose.openSheet()
            compose.onAllNodesWithText("Sign up")[0].performClick()
            compose.waitFor("Password Confirm")
            compose.submit("Sign up", "gone@test.local", "secret123", "secret123")
            compose.waitFor("Setting")
            compose.onNodeWithText("Setting").performClick()
            compose.onNodeWithText("Delete Account").performClick()
            compose.onNodeWithText("Delete").performClick()
            // Both the server account and the app's user must be gone; the tap on Delete confirms
            // the choice started by Delete Account.
            assertTrue(compose.idleUntil { !app.server.hasAccount("gone@test.local") && user.userInfo == null })
        }
    }
}
