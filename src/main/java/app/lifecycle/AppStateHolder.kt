package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Whether the app is in the background (no activity started); app.util.ActivityHolder tracks
 * which activity is in front. ReadMangaMyApp registers [instance] on the application.
 */
class AppStateHolder : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    /** True while no activity of the app is started. */
    val isInBackground: Boolean
        get() = startedCount <= 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        @JvmStatic
        val instance = AppStateHolder()
    }
}
