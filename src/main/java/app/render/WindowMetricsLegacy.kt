/*
 * Builds window metrics from the WindowManager's current window metrics, taking both the bounds
 * and the density from that one source. It also exposes the density alone as a scale factor.
 */
package app.render

import android.content.ContextWrapper
import android.view.WindowManager
import androidx.window.layout.WindowMetrics as ScaleMetrics

class WindowMetricsLegacy : ScaleProvider, ScaleFactory {
    override fun getScale(context: ContextWrapper): Float {
        val wm = context.getSystemService(WindowManager::class.java)!!
        return wm.currentWindowMetrics.density
    }

    override fun createScale(context: ContextWrapper, densityCompatHelper: ScaleProvider): ScaleMetrics {
        // Only a UI context queries its own WindowManager; any other context goes through its
        // application context.
        val wm = if (context.isUiContext) {
            context.getSystemService(WindowManager::class.java)!!
        } else {
            context.applicationContext.getSystemService(WindowManager::class.java)!!
        }

        val bounds = wm.currentWindowMetrics.bounds
        // Unlike the API 30 variant, the density is read from the window metrics and not from the
        // resources.
        val density = wm.currentWindowMetrics.density
        return ScaleMetrics(bounds, density)
    }

    companion object {
        val INSTANCE = WindowMetricsLegacy()
        val ALT_INSTANCE = WindowMetricsLegacy()
    }
}
