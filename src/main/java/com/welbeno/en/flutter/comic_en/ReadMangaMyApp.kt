package com.welbeno.en.flutter.comic_en

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.MultiCaseLambda
import app.ads2.AppLovinInitializer
import app.data.DataStoreUtils
import app.data.AppForegroundTracker
import app.data.StartupTasks
import app.lifecycle.AppStateHolder
import app.splash.SplashLifecycleCallbacks
import app.startup.ContentRenderer
import app.startup.StartupInstallCheck
import app.tasks2.UserInfoManager
import app.util.ActivityHolder
import app.di.ServiceDefinition
import app.util.CrashHandler
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.mp.KoinPlatform
import org.koin.java.KoinJavaComponent
import org.koin.dsl.KoinAppDeclaration

/**
 * The application. Keeps the one instance for callers that have no Context at hand, opens the
 * app's preferences store and starts Koin with the app's modules.
 */
open class ReadMangaMyApp : Application(), SingletonImageLoader.Factory {

    companion object {
        @JvmStatic
        lateinit var instance: ReadMangaMyApp

        @JvmStatic
        fun getApp(): ReadMangaMyApp = instance
    }

    /** The user info holder (Koin), for StartupInstallCheck.loadUserInfo. */
    val configLazy: Lazy<UserInfoManager> = KoinJavaComponent.inject(UserInfoManager::class.java)

    /**
     * Coil's loader for every image of the app is the app's own (ServiceDefinition 0: images through
     * the app's ktor client, software bitmaps), built from Koin's root scope on first use.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ServiceDefinition(0)(KoinPlatform.getKoin().getScope("_root_"), ParametersHolder()) as ImageLoader

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Crashes go through the crash reporter first, then to the handler that was there before.
        CrashHandler.enable()
        // Tracks the activity in front and whether the app is in the background.
        ActivityHolder.register(this)
        registerActivityLifecycleCallbacks(AppStateHolder.instance)
        // The ad SDK (AppLovin MAX) is built on this application and initialised once at start.
        AppLovinInitializer.application = this
        AppLovinInitializer.initAppLovinSdk()
        // Every DataStoreUtils read and write goes through the store of this context.
        DataStoreUtils.init(this)
        // The Koin start body is MultiCaseLambda kind 6 (androidContext, then the five modules).
        @Suppress("UNCHECKED_CAST")
        startKoin(MultiCaseLambda(this, 6) as KoinAppDeclaration)
        StartupTasks.initComplete.complete(Unit)
        // Foreground/background of the whole app (use-duration reports), and each activity's start
        // and pause for the splash ad on return from the background (ContentRenderer kind 15).
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundTracker())
        registerActivityLifecycleCallbacks(SplashLifecycleCallbacks(ContentRenderer(15)))
        // Start-up tasks: the stored user info, then the install source (asked for once).
        GlobalScope.launch {
            with(StartupInstallCheck(this@ReadMangaMyApp)) { loadUserInfo(); checkInstallSource() }
        }
    }
}
