/*
 * Creates window metrics for a context using a given scale provider.
 */
package app.render;

import android.content.ContextWrapper;

import androidx.window.layout.WindowMetrics;

public interface ScaleFactory {
   WindowMetrics createScale(ContextWrapper context, ScaleProvider scaleProvider);
}
