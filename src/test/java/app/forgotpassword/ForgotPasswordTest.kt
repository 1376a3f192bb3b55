package app.forgotpassword

import androidx.compose.ui.test.hasSetTextAction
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
import app.start.waitFor
import app.tasks2.UserInfoManager
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Forgot password through its view model and handlers (the form of app/core2/AppHelpers.kt is not
 * in the build): send the code (the 60 s countdown starts), Next with the mailed code, Done with the
 * new password twice; then the login sheet signs in with the new password.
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

    /** An account on the local server, registered with a signed form POST as the app sends it. */
    private fun register(email: String, password: String) {
        val form = linkedMapOf("email" to email, "passWord" to password, "checkPassWord" to password,
            "send_time" to System.currentTimeMillis().toString())
        form["signature"] = LocalServer.signature(form)
        val conn = URL(app.server.baseUrl() + "cartoon/register").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { out -> out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        conn.inputStream.close()
    }

    @Test
    fun resetsThePasswordWithTheMailedCode() {
        compose.startApp().use {
            val email = "forgot@test.local"
            register(email, "oldpass1")
            val vm = GlobalContext.get().get<PollingViewModel>()
            val state = { vm.uiState.value }
            ForgotPasswordEventHandler(vm, 0)(email)
            ForgotPasswordSubmitHandler(vm, 0)()
            assertTrue(compose.idleUntil { app.server.lastAuthCode(email) != null && state().time in 1..59 })

            ForgotPasswordEventHandler(vm, 3)(app.server.lastAuthCode(email))
            ForgotPasswordSubmitHandler(vm, 1)()
            assertTrue(state().toString(), state().step == 1)
            ForgotPasswordEventHandler(vm, 2)("newpass1")
            ForgotPasswordEventHandler(vm, 1)("newpass1")
            ForgotPasswordSubmitHandler(vm, 1)()
            assertTrue(compose.idleUntil { app.server.lastAuthCode(email) == null })

            compose.onNodeWithContentDescription("Mine").performClick()
            compose.waitFor("Guest")
            compose.onNodeWithText("Guest").performClick()
            compose.waitFor("Forgot Password?")
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("newpass1")
            compose.onAllNodesWithText("Log in")[1].performClick()
            val user = GlobalContext.get().get<UserInfoManager>()
            assertTrue(compose.idleUntil { user.userInfo?.email == email })
        }
    }
}
