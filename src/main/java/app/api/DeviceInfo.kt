/*
 * Keeps app and device values in one process-wide object and fills the version name and device id
 * lazily on first request. getVersionName asks the package manager once and caches the answer in
 * versionName. getDeviceId prefers the Android secure id, falls back to a value formatted from a
 * random UUID, then persists it through DataStoreUtils and logs it. Loading the object first
 * launches three StartupTasks coroutines on GlobalScope, which may run at the same time as the
 * first callers.
 */
package app.api

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import app.ads.UuidFormatter
import app.data.DataStoreUtils
import app.data.StartupTasks
import app.startup.AppHolder
import app.util2.NavigationHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

object DeviceInfo {

    // Startup coroutines are launched before the fields below get their initial values
    init {

        GlobalScope.launch(
            block = StartupTasks(2, null, 16)
        )


        GlobalScope.launch(
            block = StartupTasks(2, null, 17)
        )



        GlobalScope.launch(
            block = StartupTasks(2, null, 18)
        )
    }

    @JvmField
    var deviceId: String = ""
    @JvmField
    var sessionKey: String? = null
    @JvmField
    var channelId: String = ""
    @JvmField
    var versionName: String = ""
    @JvmField
    var loginToken: String = ""
    @JvmField
    var deviceModel: String = ""
    @JvmField
    var startupRetries: Int = 0
    /** The app's version code, read from the package manager on first use (0 until then). */
    @JvmField
    var versionCode: Int = 0

    @JvmStatic
    fun getVersionName(): String {
        // The empty string means not loaded; an empty name from the package manager is never
        // cached, so the lookup repeats on the next call.
        if (versionName != "") {
            return versionName
        }
        val context = AppHolder.getApp()
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(AppHolder.getApp().packageName, 0)
            versionName = packageInfo.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            // On lookup failure the error is printed and the empty string is returned.
            e.printStackTrace()
        }
        return versionName
    }

    @JvmStatic
    fun getDeviceId(): String {

        if(!TextUtils.isEmpty(deviceId)){
            return deviceId
        }



        if (TextUtils.isEmpty(deviceId)) {

             val context : Context = AppHolder.getApp()
            // A null ANDROID_ID becomes empty so the UUID fallback below runs.
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""


            // Without an Android id, build one from the first three groups of a random UUID
            if (TextUtils.isEmpty(deviceId)) {
                val uuid = UUID.randomUUID().toString()
                // A standard UUID splits on "-" into five groups, so indexes 0 to 2 always exist.
                val split = uuid.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                deviceId = UuidFormatter.format(split[0], split[1], split[2])
            }


            // Only a newly computed id is stored under the key deviceId; an id already in memory
            // returns early above.
            DataStoreUtils.putDataAsync(deviceId, "deviceId")
        }
        NavigationHelper.logInfo("deviceId: $deviceId", "deviceId")
        return deviceId
    }


}
