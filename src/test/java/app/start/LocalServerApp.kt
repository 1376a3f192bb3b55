package app.start

import androidx.datastore.preferences.core.edit
import app.data.DataStoreUtils
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.koin.core.context.stopKoin

/**
 * The app as tests start it: before ReadMangaMyApp wires itself, the local server is started and the
 * app's debug URL setting (IS_DEBUG_URL/DEBUG_URL, read when Koin builds Ktorfit) points at it.
 */
class LocalServerApp : ReadMangaMyApp() {
    val server: LocalServer = LocalServer.start(0)

    override fun onCreate() {
        DataStoreUtils.init(this)
        runBlocking {
            // The store is one per process (preferencesDataStore): each test starts as a fresh install.
            DataStoreUtils.dataStore.edit { it.clear() }
            DataStoreUtils.putData("IS_DEBUG_URL", true)
            DataStoreUtils.putData("DEBUG_URL", server.baseUrl())
        }
        // Koin's context is global: the previous test's application may have left it started.
        stopKoin()
        super.onCreate()
    }
}
