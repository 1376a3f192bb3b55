package app.main

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.view.Choreographer
import app.common.deleteDir
import app.common.getCacheSize
import app.splash.SplashAdManager
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

/**
 * Kinds 3, 6, 7, 8 and 10 do work; any other kind returns Unit. Kind 10 (the reader's "ignore ad"
 * choice, and the fallback when its cartoon/ad/exempt request fails) hides the reader's native ads
 * (StartupTasks.sendNativeShow, which AdShowController hears).
 */
class StartupTasks(private val kind: Int) : suspend (Any?) -> Any? {
    /** The form the Java callers use: arity and continuation of the merged lambda, then kind. */
    constructor(arity: Int, continuation: Any?, kind: Int) : this(kind)

    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            3 -> Choreographer.getInstance()

            6 -> {
                val systemService =
                    ReadMangaMyApp.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                val isForeground = systemService?.runningAppProcesses?.any {
                    it.processName == ReadMangaMyApp.getApp().packageName &&
                        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                } ?: false
                // Record when the app went to the background
                if (!isForeground) {
                    // This branch only ever sets the flag to true.
                    SplashAdManager.backgroundTime = System.currentTimeMillis()
                    SplashAdManager.isBackground = true
                }
                NavigationHelper.log(
                    "SplashShowManager app isBackground:${SplashAdManager.isBackground}",
                    "SplashActivity"
                )
                Unit
            }

            7 -> getCacheSize(ReadMangaMyApp.getApp().applicationContext)
            8 -> {
                val b = ReadMangaMyApp.getApp().applicationContext
                b.cacheDir.deleteDir()
                val b1 = b.filesDir.resolve("image_cache")
                b1.deleteDir()
                // The external cache is cleared only when external storage is mounted.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) b.externalCacheDir.deleteDir()
                // Returns the size that remains after deletion.
                getCacheSize(ReadMangaMyApp.getApp().applicationContext)
            }

            10 -> app.data.StartupTasks.sendNativeShow()
            else -> Unit
        }
    }

}
