package app.start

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
    val server: LocalServer = startServer()

    companion object {
        private var lastPort = 0

        /**
         * A fresh server, on the port of the previous test's server when it is free: some of the
         * app's statics keep the first base URL for the whole test JVM.
         */
        private fun startServer(): LocalServer =
            (runCatching { LocalServer.start(lastPort) }.getOrNull() ?: LocalServer.start(0)).also { lastPort = it.port() }
    }

    override fun onCreate() {
        DataStoreUtils.init(this)
        runBlocking {
            DataStoreUtils.putData("IS_DEBUG_URL", true)
            DataStoreUtils.putData("DEBUG_URL", server.baseUrl())
            // Every test starts signed out (the preferences store outlives one test's application).
            DataStoreUtils.putData("USER_INFO", "")
        }
        // Koin is process-wide: the previous test's application may have started it.
        stopKoin()
        super.onCreate()
    }
}
