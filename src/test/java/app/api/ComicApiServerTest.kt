/*
 * Drives the app's ComicApi, taken from the Koin graph, against the local server inside
 * runBlocking. It covers the registration and login forms, the signed-in user carried in the
 * request headers, and a walk from the home list through a genre and a ranking page to one
 * chapter's images. Each step of the catalogue walk feeds the id it reads into the next call, and
 * stop() shuts the server after every test.
 */
package app.api

import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ComicApi2 as the app builds it (Koin's network module: ktor on OkHttp, Gson, the signing plugin and
 * the device-header interceptor, base URL from the debug setting) against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApp::class)
class ComicApiServerTest {
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()
    /**
     * Resolved once per test instance from the global Koin context, so it is the same client the
     * app itself builds and uses.
     */
    private val api = GlobalContext.get().get<ComicApi>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun signedFormsRegisterAndLogIn() = runBlocking {
        val registered = api.fetchUserInfoWithSession("reader@example.com", "secret1", "secret1")
        // The server's message serves as the assertion message, so a failed registration shows the
        // reason the server gave.
        assertEquals(registered.message, 200, registered.code)
        assertTrue(registered.data!!.token!!.isNotEmpty())
        val wrong = api.fetchUserInfoByCredentials("reader@example.com", "nope")
        assertNotEquals(200, wrong.code)
        val login = api.fetchUserInfoByCredentials("reader@example.com", "secret1")
        assertEquals(registered.data!!.userId, login.data!!.userId)
    }

    @Test
    fun signedInUserTravelsInTheHeaders() = runBlocking {
        // Before signIn no user is carried in the headers, so the default user call must not come
        // back with 200.
        assertNotEquals(200, api.fetchUserInfoDefault().code)
        val user = app.signIn()
        assertEquals(user.userId, api.fetchUserInfoDefault().data!!.userId)
    }

    @Test
    fun catalogueComesBack() = runBlocking {
        assertTrue(api.fetchHomeList().data!!.isNotEmpty())
        val genre = api.fetchStringList().data!!.first()
        val comic = api.fetchRankingDetail(1, 10, genre, "Popularity").data!!.first().id!!.toString()
        // Page 1 with a page size of 99999 asks for every chapter in one response, in ascending
        // order, so first() is the opening chapter.
        val chapters = api.fetchDetailChapters(1, 99999, comic, "asc").data!!.chapters!!
        val page = api.fetchReadingChapter(comic, chapters.first().sectionId.toString()).data!!
        assertTrue(page.readMangaImgs!!.isNotEmpty())
    }
}
