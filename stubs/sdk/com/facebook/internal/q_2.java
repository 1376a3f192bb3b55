// Stand-in for a Facebook SDK internal (R8 name internal.q_2 (FeatureManager; b tells whether a feature is on)) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

public class q_2 {
    public static boolean b(o feature) {
        return false;
    }
}
