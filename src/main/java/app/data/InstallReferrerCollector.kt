/*
 * Waits one second, then pulls the UTM source, medium and campaign out of the referrer string,
 * logs them, and passes them with the timing values to a reporting call; a null referrer does
 * nothing after the wait.
 */
package app.data

import android.net.Uri
import app.util2.NavigationHelper

class InstallReferrerCollector(val referrerUrl: String?, val referrerClickTime: Long, val appInstallTime: Long, val instantExperienceLaunched: Boolean) {

    suspend fun collect() {
        // The wait runs before the null check, so every call suspends for one second.
        kotlinx.coroutines.delay(1000)
        if (referrerUrl != null) {
            // The referrer is appended as the query of a fixed base so Uri can parse its key-value
            // pairs; a missing parameter gives null.
            val uri = Uri.parse("https://www.reader-app.example?$referrerUrl")
            val utmSource = uri.getQueryParameter("utm_source")
            val utmMedium = uri.getQueryParameter("utm_medium")
            val utmCampaign = uri.getQueryParameter("utm_campaign")

            NavigationHelper.logInfo("install receive ok referrerUrl:$utmSource-$utmMedium-$utmCampaign；referrerClickTime：$referrerClickTime；appInstallTime:$appInstallTime;instantExperienceLaunched:$instantExperienceLaunched", "baseApp")

            com.facebook.appevents.n.F("install_source") {
                putString(Constants.KEY_REFERRER_URL, referrerUrl)
                putString(DataStoreKeys.INSTALL_SOURCE_UTM_SOURCE, utmSource)
                putString(DataStoreKeys.INSTALL_SOURCE_UTM_MEDIUM, utmMedium)
                putString(DataStoreKeys.INSTALL_SOURCE_UTM_CAMPAIGN, utmCampaign)
                putLong(DataStoreKeys.REFERRER_CLICK_TIMESTAMP_SECONDS, referrerClickTime)
                putLong(DataStoreKeys.INSTALL_BEGIN_TIMESTAMP_SECONDS, appInstallTime)
                putBoolean(DataStoreKeys.INSTANT_EXPERIENCE_LAUNCHED, instantExperienceLaunched)
            }
        }
    }
}
