/*
 * Resets a password through the screen reached from Mine and then Setting. The email is typed and
 * a code is sent; the code the server recorded is read back and typed; the new password is entered
 * twice. A reader with the same address is signed in first, so the server has an account to reset.
 * Text fields are addressed by their position among the editable nodes of the current step.
 */
package app.forgotpassword

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Forgot password through its screen, opened from Settings: send the code (the 60 s
 * countdown starts), Next with the mailed code, Done with the new password twice; then the login
 * server signs in with the new password.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class ForgotPasswordTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /**
     * index counts editable fields from the top of the current screen, so indices 0 and 1 mean
     * different fields on each step.
     */
    private fun type(index: Int, text: String) = compose.onAllNodes(hasSetTextAction())[index].performTextInput(text)

    @Test
    fun resetsThePasswordWithTheMailedCode() {
        compose.startApp().use {
            val email = "forgot@test.local"
            app.signIn(email)
            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Setting")
            compose.onNodeWithText("Setting").performClick()
            compose.waitFor("Forgot Password")
            compose.onNodeWithText("Forgot Password").performClick()
            compose.waitFor("Send code")
            type(0, email)
            compose.onNodeWithText("Send code").performClick()
            // The regex accepts seconds from 0 to 59, e.g. "59s" or "7s" but not "60s". The wait
            // therefore ends once the server holds a code and the countdown has started ticking.
            assertTrue(compose.idleUntil { app.server.lastAuthCode(email) != null && compose.texts().any { it.matches(Regex("[1-5]?[0-9]s")) } })
            type(1, app.server.lastAuthCode(email)!!)
            compose.onNodeWithText("Next").performClick()
            compose.waitFor("Done")
            type(0, "newpass1")
            type(1, "newpass1")
            compose.onNodeWithText("Done").performClick()
            // The reset is taken as complete once the server no longer holds a code for the
            // address.
            assertTrue(compose.idleUntil { app.server.lastAuthCode(email) == null })
            // With the reset done, the server login is called with the new password.
            app.post("cartoon/login", mapOf("email" to email, "passWord" to "newpass1"))
        }
    }
}
