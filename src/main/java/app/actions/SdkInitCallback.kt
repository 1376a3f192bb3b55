package app.actions

import app.ads2.AppLovinInitializer
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/**
 * Told when the AppLovin SDK has initialised ([kind] 14, the only kind the app makes): marks the
 * SDK ready and runs what waited for it.
 */
class SdkInitCallback(val kind: Int) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        AppLovinInitializer.initialized = true
        val pending = AppLovinInitializer.pendingCallbacks.toList()
        AppLovinInitializer.pendingCallbacks.clear()
        pending.forEach { it() }
    }
}
