package app.start

import app.data.DataStoreUtils
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * The app as tests start it: before ReadMangaMyApp wires itself, the local server is started and the
 * app's debug URL setting (IS_DEBUG_URL/DEBUG_URL, read when Koin builds Ktorfit) points at it.
 */
class LocalServerApp : ReadMangaMyApp() {
    val server: LocalServer = LocalServer.start(0)

    override fun onCreate() {
        stopKoin()  // the previous test's app, when tests share the JVM
        // The manifest's androidx.startup provider, which Robolectric does not start (ProcessLifecycleOwner).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        DataStoreUtils.init(this)
        runBlocking {
            DataStoreUtils.putData("IS_DEBUG_URL", true)
            DataStoreUtils.putData("DEBUG_URL", server.baseUrl())
        }
        super.onCreate()
    }
}
