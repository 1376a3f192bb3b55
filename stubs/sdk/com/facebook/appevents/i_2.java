// Stand-in for a Facebook SDK internal (R8 name appevents.i_2: its app event queue) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.appevents;

import com.smaato.sdk.core.remoteconfig.global.e_2;

public class i_2 {
    public static Object c;
    public static e_2 a = new e_2();

    public static void d(o reason) {
    }
}
