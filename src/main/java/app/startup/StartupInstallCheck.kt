/*
 * Runs two suspend startup steps as CoroutineScope extensions. One loads user info through the
 * app's lazily held config. The other opens an InstallReferrerClient connection when the
 * is_get_install_source lookup yields false.
 */
package app.startup

import app.data.DataStoreUtils
import com.android.installreferrer.api.InstallReferrerClient as InstallSourceBuilder
import app.listener.InstallSourceListener
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import kotlinx.coroutines.CoroutineScope

internal class StartupInstallCheck(private val app: ReadMangaMyApp) {

    suspend fun CoroutineScope.loadUserInfo() {
        app.configLazy.value.loadUserInfo()
    }

    suspend fun CoroutineScope.checkInstallSource() {
        // The result is cast to Boolean, so a non-Boolean value throws ClassCastException.
        val getIsNeedGetInstallSource = DataStoreUtils.setData("is_get_install_source", false) as Boolean
        // Only query the install source while it has not been recorded yet
        if (!getIsNeedGetInstallSource) {
            val builder = InstallSourceBuilder.newBuilder(app).build()
            // The listener gets the same client that it is connecting.
            builder.startConnection(InstallSourceListener(builder))
        }
    }
}
