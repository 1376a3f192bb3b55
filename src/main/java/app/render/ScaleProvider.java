/*
 * Returns a scale factor for a given context wrapper.
 */
package app.render;

import android.content.ContextWrapper;

public interface ScaleProvider {
   float getScale(ContextWrapper context);
}
