package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Tracks the app's activities once [register]ed on the Application: the one in front, whether one
 * is still usable, and whether the app is a debug build.
 */
object ActivityHolder : Application.ActivityLifecycleCallbacks {
    private var application: Application? = null
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun register(app: Application) {
        if (application === app) return
        application = app
        app.registerActivityLifecycleCallbacks(this)
    }

    /** The activity last created or resumed and not yet destroyed, or null. */
    @JvmStatic
    fun currentActivity(): Activity? = current?.get()

    /** The activity in front, or null: the same as [currentActivity]. */
    @JvmStatic
    fun get(): Activity? = currentActivity()

    /** The application context, for callers with no activity at hand. */
    @JvmStatic
    fun appContext(): Context = application!!.applicationContext

    /** True when [activity] is set and neither finishing nor destroyed. */
    @JvmStatic
    /** True while an activity of the app is started (see AppStateHolder). */
    fun isInForeground(): Boolean = !app.lifecycle.AppStateHolder.instance.isInBackground

    fun isAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** True for a debuggable build of the app. */
    @JvmStatic
    fun isDebug(): Boolean {
        val info = application?.applicationInfo ?: return false
        return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
