package app.api

import android.app.Application
import com.google.gson.GsonBuilder
import de.jensklingenberg.ktorfit.Ktorfit
import interceptor.RequestPlugin
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.gson.GsonConverter
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ComicApi2 against the local server, through the app's request plugin (form signing). The client is
 * assembled here the way app/di/ClientSetup configures it until that module is in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComicApiServerTest {
    private val server = LocalServer.start(0)
    private val client = HttpClient(OkHttp) {
        install(RequestPlugin.plugin)
        install(ContentNegotiation) { register(ContentType.Application.Json, GsonConverter(GsonBuilder().create())) }
    }
    private val api = ComicApi2(Ktorfit.Builder().httpClient(client).baseUrl(server.baseUrl()).build())

    @After
    fun stop() = server.stop()

    @Test
    fun signedFormsRegisterAndLogIn() = runBlocking {
        val registered = api.fetchUserInfoWithSession("reader@example.com", "secret1", "secret1")
        assertEquals(registered.message, 200, registered.code)
        assertTrue(registered.data!!.token!!.isNotEmpty())
        val wrong = api.fetchUserInfoByCredentials("reader@example.com", "nope")
        assertNotEquals(200, wrong.code)
        val login = api.fetchUserInfoByCredentials("reader@example.com", "secret1")
        assertEquals(registered.data!!.userId, login.data!!.userId)
    }

    @Test
    fun homeColumnsComeBack() = runBlocking {
        val home = api.fetchHomeList()
        assertEquals(200, home.code)
        assertTrue(home.data!!.isNotEmpty())
    }
}
