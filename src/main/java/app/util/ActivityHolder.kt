package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import app.lifecycle.AppStateHolder
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp

/**
 * The activity questions the ad code asks: the one in front (tracked by [AppStateHolder], which
 * ReadMangaMyApp registers), whether one is still usable, and whether the app is a debug build.
 */
object ActivityHolder {
    /** The activity last created or resumed and not yet destroyed, or null. */
    @JvmStatic
    fun currentActivity(): Activity? = AppStateHolder.instance.currentActivity

    /** The same activity, under the name the billing flow asks for it. */
    @JvmStatic
    fun current(): Activity? = currentActivity()

    /** The activity in front, or null: the same as [currentActivity]. */
    @JvmStatic
    fun get(): Activity? = currentActivity()

    /** The application context, for callers with no activity at hand. */
    @JvmStatic
    fun appContext(): Context = ReadMangaMyApp.instance.applicationContext

    /** True when [activity] is set and neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** True for a debuggable build of the app (false before the application has started). */
    @JvmStatic
    fun isDebug(): Boolean {
        val app = runCatching { ReadMangaMyApp.instance }.getOrNull() ?: return false
        return app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
