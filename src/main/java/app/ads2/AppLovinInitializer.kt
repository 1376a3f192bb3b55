/*
 * Holds the application that AppLovin setup and the ad builders take their context from.
 * application must be assigned before context, applicationContext or initAppLovinSdk is used;
 * otherwise the lateinit read throws.
 */
package app.ads2

import android.content.Context
import app.actions.SdkInitCallback
import app.util.ActivityHolder
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

object AppLovinInitializer {
    var initialized = false
    val pendingCallbacks = mutableListOf<() -> Unit>()

    lateinit var application: ReadMangaMyApp
    val context: Context
        get() = application

    /** The application context the banner, native, rewarded and app-open ads are built on. */
    @get:JvmName("appContext")
    val applicationContext: Context
        get() = context.applicationContext

    /**
     * Same value as the appContext getter, under the name Java callers use.
     */
    fun getApplicationContext(): Context = applicationContext

    fun initAppLovinSdk() {
        if (initialized) return

        // The builder uses the "max" mediation provider.
        val config = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY",context)
            .setMediationProvider("max")
             .build()

        // 启动AppLovin sdk
        AppLovinSdk.getInstance(context).settings.setVerboseLogging(ActivityHolder.isDebug())
        AppLovinSdk.getInstance(context).settings.isMuted = true

        AppLovinSdk.getInstance(context).initialize(config, SdkInitCallback(14))
    }

}
