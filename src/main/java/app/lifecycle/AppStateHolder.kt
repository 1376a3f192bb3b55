package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Whether the app is in the background (no activity started) and which activity is in front.
 * ReadMangaMyApp registers [instance] on the application.
 */
class AppStateHolder : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    private var front: WeakReference<Activity>? = null

    /** True while no activity of the app is started. */
    val isInBackground: Boolean
        get() = startedCount <= 0

    /** The activity last created or resumed and not yet destroyed, or null. */
    val currentActivity: Activity?
        get() = front?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        front = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        front = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (front?.get() === activity) front = null
    }

    companion object {
        @JvmStatic
        val instance = AppStateHolder()
    }
}
