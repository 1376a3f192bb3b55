package app.startup

import app.data.DataStoreUtils
import app.install.InstallSourceBuilder
import app.listener.InstallSourceListener
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import kotlinx.coroutines.CoroutineScope

internal class StartupInstallCheck(private val app: ReadMangaMyApp) {

    suspend fun CoroutineScope.loadUserInfo() {
        app.configLazy.value.loadUserInfo()
    }

    suspend fun CoroutineScope.checkInstallSource() {
        // A missing key reads as false, so a fresh install runs the query.
        val getIsNeedGetInstallSource = DataStoreUtils.getData<Boolean>("is_get_install_source", false)
        // Only query the install source while it has not been recorded yet
        if (!getIsNeedGetInstallSource) {
            val builder = InstallSourceBuilder(app)
            // The listener gets the same builder that opens the connection.
            builder.startConnection(InstallSourceListener(builder))
        }
    }
}
