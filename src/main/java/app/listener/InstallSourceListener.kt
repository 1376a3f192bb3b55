package app.listener

import app.data.DataStoreUtils
import app.data.InstallReferrerCollector
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * StartupInstallCheck.checkInstallSource's listener on the install referrer connection: once it is
 * made, the install source is recorded (so it is asked for only once) and reported through
 * InstallReferrerCollector; the connection is closed either way.
 */
class InstallSourceListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val details = client.installReferrer
            GlobalScope.launch {
                DataStoreUtils.putData("is_get_install_source", true)
                InstallReferrerCollector(
                    details.installReferrer, details.referrerClickTimestampSeconds,
                    details.installBeginTimestampSeconds, details.googlePlayInstantParam
                ).collect()
            }
        }
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
