/*
 * Reports whether traffic goes through a VPN with internet access, unless a stored flag or the
 * foreground state disables the check.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.startup.AppHolder
import app.util.ActivityHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object NetworkChecks{

    /**
     * Seeded by a blocking DataStoreUtils.setData call for the flag key with default false, then
     * updated by the collector started in init.
     */
    @JvmField
    var ignoreVpnCheck = runBlocking { DataStoreUtils.setData("IS_IGNORE_VPN_CHECK", false) } as Boolean
    init {
        MainScope().launch {
            DataStoreUtils.getData(false, "IS_IGNORE_VPN_CHECK").collect{ value ->
                ignoreVpnCheck = value
            }
        }
    }

    fun isVpnConnected(): Boolean {
        // Both conditions return false before the system service is queried; a missing active
        // network or capabilities also gives false.
        if (ActivityHolder.isInForeground() || ignoreVpnCheck) {
            return false
        }
        val connectivityManager =
            AppHolder.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            //判断是否有外网连接
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
