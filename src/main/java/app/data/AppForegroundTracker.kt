/*
 * Times each foreground session. onStart stores the start time in ForegroundState and launches
 * StartupTasks.reportUseDuration on an IO coroutine. onStop passes the elapsed seconds under
 * "use_duration" to n.F, resets the time and cancels the job.
 */
package app.data

import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppForegroundTracker : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        NavigationHelper.logVerbose("App is in foreground", "AppForegroundTracker")
        ForegroundState.lastForegroundMillis = System.currentTimeMillis()
        // Cancels the previous session's job first, so at most one use-duration report loop is
        // kept per foreground session.
        ForegroundState.job?.cancel()
        ForegroundState.job = CoroutineScope(Dispatchers.IO).launch {
            StartupTasks.reportUseDuration()
        }
        ForegroundState.job?.start()
    }

    override fun onStop(owner: LifecycleOwner) {

        NavigationHelper.logVerbose("App is in background", "AppForegroundTracker")

        // Elapsed time is counted in whole seconds, truncated: a start at 10_000 ms and a stop at
        // 75_500 ms give "65".
        com.facebook.appevents.n.F("use_duration") {
            putAll(bundleOf(
                "duration_sec" to ((System.currentTimeMillis() - ForegroundState.lastForegroundMillis) / 1000).toString()
            ))
        }

        // Restarting the clock here means a second stop without a start counts only from this
        // stop.
        ForegroundState.lastForegroundMillis = System.currentTimeMillis()
        ForegroundState.job?.cancel()
    }
}
