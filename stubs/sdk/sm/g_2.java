// Stand-in for a Smaato richmedia MRAID presenter callback (R8 name sm.g_2: a its presenter) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package sm;

import android.content.Context;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class g_2 {
    public Presenter a;

    public static class Presenter {
        public OrientationManager orientationManager;
        public MraidJsProperties mraidJsProperties;
    }

    public static class OrientationManager {
        public void applyOrientationProperties(Context context, MraidOrientationProperties properties) {
        }
    }

    public static class MraidJsProperties {
        public Object getExpandProperties() {
            return null;
        }
    }
}
