/*
 * Reads the current window bounds from WindowManager.currentWindowMetrics. For an activity it
 * returns them as a bare Rect. For a context it pairs them with the display density in a
 * window-metrics value, and here that density comes from the context's resources, not from the
 * window metrics.
 */
package app.render

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.WindowManager
import androidx.window.layout.WindowMetrics as ScaleMetrics

class WindowMetricsApi30 : RectProvider, ScaleFactory {
    override fun getBounds2(activity: Activity): Rect {
        // The !! throws if the activity returns no WindowManager.
        val wm = activity.getSystemService(WindowManager::class.java)!!
        return wm.currentWindowMetrics.bounds
    }

    override fun createScale(context: ContextWrapper, densityCompatHelper: ScaleProvider): ScaleMetrics {
        val wm = context.getSystemService(WindowManager::class.java)!!
        val density = context.resources.displayMetrics.density
        val bounds = wm.currentWindowMetrics.bounds
        return ScaleMetrics(bounds, density)
    }

    companion object {
        /**
         * These are two separate instances, not one shared object.
         */
        val INSTANCE = WindowMetricsApi30()
        val ALT_INSTANCE = WindowMetricsApi30()
    }
}
