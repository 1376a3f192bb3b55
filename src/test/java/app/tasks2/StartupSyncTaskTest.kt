package app.tasks2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.data.DataStoreUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A session whose user id no longer matches its token: the server answers 100002 and the app
 * refreshes the user info (StartupSyncTask): the stored info is cleared and the stale id is no
 * longer sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class StartupSyncTaskTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /** Signs in on the server (Google sign-in route) and returns the user info it answers. */
    private fun serverSignIn(): ReadMangaUserInfo {
        val fields = mapOf("token" to "sync-test-user", "send_time" to System.currentTimeMillis().toString())
        val body = (fields + ("signature" to LocalServer.signature(fields)))
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "utf-8")}" }
        val conn = URL(app.server.baseUrl() + "cartoon/google_login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { it.write(body.toByteArray()) }
        val envelope = Gson().fromJson(conn.inputStream.reader().readText(), JsonObject::class.java)
        return Gson().fromJson(envelope.get("data"), ReadMangaUserInfo::class.java)
    }

    @Test
    fun staleSessionIsDroppedOnRefresh() {
        compose.startApp().use {
            val manager = app.configLazy.value
            val fresh = serverSignIn()
            val stale = fresh.copy(userId = fresh.userId!! + 1)
            // A session kept (in memory and stored) from before the account changed.
            manager.userInfo = stale
            manager.updateUserInfo(stale)
            val stored = { runBlocking { DataStoreUtils.readStringData("USER_INFO", "") } }
            assertTrue(compose.idleUntil(10) { stored().contains("\"user_id\":${stale.userId}") })
            compose.onNodeWithText("Library").performClick()
            assertTrue(compose.idleUntil(20) { stored() == "" && manager.userInfo?.userId != stale.userId })
        }
    }
}
