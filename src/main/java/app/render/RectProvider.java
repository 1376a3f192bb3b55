/*
 * Supplies the bounds of an activity's window, with WindowTags as the default.
 */
package app.render;

import android.app.Activity;
import android.graphics.Rect;

public interface RectProvider {
   WindowTags DEFAULT = WindowTags.INSTANCE;

   Rect getBounds2(Activity activity);
}
