/*
 * Fetches the advertising ID once and stores it under "oaid". A non-empty stored value skips the
 * lookup, and any Exception is printed rather than thrown.
 */
package app.startup

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import app.data.DataStoreUtils

import app.util2.NavigationHelper

suspend fun oaidInitCoroutine() {
    try {
        val exists = DataStoreUtils.readStringData("oaid", "")
        if (exists != "")
            return

        val info = AdvertisingIdClient.getAdvertisingIdInfo(AppHolder.getApp())
        NavigationHelper.logInfo("oaid init success：${info.id}", "MainActivity")
        DataStoreUtils.putData("oaid", info.id)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
