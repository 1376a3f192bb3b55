/*
 * Returns the window extensions vendor API level, or 0 when the extension classes are missing, an
 * UnsupportedOperationException is thrown, or the implementation throws NullPointerException.
 */
package app.window;

import android.util.Log;

import androidx.window.core.VerificationMode;
import androidx.window.extensions.WindowExtensionsProvider;

import kotlin.jvm.internal.Reflection;

public abstract class WindowExtensionsVersion {
    /**
     * The tag is resolved once, when the class loads.
     */
    public static final String tag = Reflection.getOrCreateKotlinClass(WindowExtensionsVersion.class).getSimpleName();

    public static int getEmbeddingApiLevel() {
        String str = tag;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            // Each fallback logs only when LogConfig.level is LOG, which its fixed QUIET value
            // rules out.
            if (LogConfig.level == VerificationMode.LOG) {
                Log.d(str, "Embedding extension version not found");
            }
            return 0;
        } catch (UnsupportedOperationException e2) {
            if (LogConfig.level == VerificationMode.LOG) {
                Log.d(str, "Stub Extension");
            }
            return 0;
        } catch (NullPointerException e3) {
            if (LogConfig.level == VerificationMode.LOG) {
                Log.d(str, "Error with Extension implementation");
            }
            return 0;
        }
    }
}
