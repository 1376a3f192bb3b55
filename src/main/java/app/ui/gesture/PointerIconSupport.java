/*
 * Caches once, when the class loads, whether the device runs API level 34 or higher.
 */
package app.ui.gesture;

import android.os.Build;

public abstract class PointerIconSupport {
    public static final boolean isSdk34OrNewer;

    static {
        isSdk34OrNewer = Build.VERSION.SDK_INT >= 34;
    }

}
