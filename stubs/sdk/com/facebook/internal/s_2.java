// Stand-in for a Facebook SDK internal (R8 name internal.s_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.facebook.internal;

public class s_2 {
    public static boolean b(String name, String applicationId, boolean defaultValue) {
        return false;
    }
}
