package app.start

import androidx.datastore.preferences.core.edit
import com.google.gson.JsonParser
import coil3.imageDecoderEnabled
import app.api.ComicApi
import app.data.DataStoreUtils
import app.tasks2.UserInfoManager
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/**
 * The app as tests start it: before ReadMangaMyApp wires itself, the local server is started and the
 * app's debug URL setting (IS_DEBUG_URL/DEBUG_URL, read when Koin builds Ktorfit) points at it.
 */
class LocalServerApp : ReadMangaMyApp() {
    val server: LocalServer = LocalServer.start(port).also { port = it.port() }

    /**
     * The app's own image loader, decoding through BitmapFactory: Robolectric's native ImageDecoder,
     * which Coil uses on API 29+, aborts the test JVM when it runs on Coil's threads
     * ("JniConstants: Class not found: java/nio/...").
     */
    override fun newImageLoader(context: coil3.PlatformContext): coil3.ImageLoader =
        super.newImageLoader(context).newBuilder().imageDecoderEnabled(false).build()

    override fun onCreate() {
        // Tests of one JVM share the app's statics (objects holding clients made for the first
        // test's server, the Koin context): the app of a later test gets a fresh server on the
        // same address and a fresh Koin (stopped below).
        // The manifest's androidx.startup provider, which Robolectric does not start (ProcessLifecycleOwner).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        DataStoreUtils.init(this)
        runBlocking {
            // The store is one per process (preferencesDataStore): each test starts as a fresh install.
            DataStoreUtils.dataStore.edit { it.clear() }
            DataStoreUtils.putData("IS_DEBUG_URL", true)
            DataStoreUtils.putData("DEBUG_URL", server.baseUrl())
            // Every test starts signed out (the preferences store outlives one test's application).
            DataStoreUtils.putData("USER_INFO", "")
        }
        // Koin's context is global: the previous test's application may have left it started.
        stopKoin()
        super.onCreate()
    }

    /** A signed form POST to the local server, as the app sends it; the envelope's data. */
    fun post(path: String, fields: Map<String, String>, token: String = ""): com.google.gson.JsonElement? {
        val form = fields + ("send_time" to (System.currentTimeMillis() / 1000).toString())
        val body = (form + ("signature" to LocalServer.signature(form)))
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val c = URI(server.baseUrl() + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        org.junit.Assert.assertEquals(answer.toString(), 200, answer["code"].asInt)
        return answer["data"]
    }

    /** Registers [email] with the local server through the app's own client and signs the app in as that user. */
    fun signIn(email: String = "reader@example.com"): ReadMangaUserInfo {
        val koin = GlobalContext.get()
        val user = runBlocking { koin.get<ComicApi>().fetchUserInfoWithSession(email, "secret12", "secret12") }.data!!
        val users = koin.get<UserInfoManager>()
        users.updateUserInfo(user)
        // The user is stored on an IO coroutine; requests carry its token once it is read back.
        repeat(100) {
            runBlocking { users.loadUserInfo2() }
            if (users.userInfo?.token == user.token) return user
            Thread.sleep(100)
        }
        throw AssertionError("$email not signed in")
    }

    companion object {
        /** The local server's port, 0 (any free one) until the first test's app has started it. */
        private var port = 0
    }
}
