// Stand-in for an InMobi SDK internal (R8 name Ek) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.inmobi.media;

public class Ek {
    public static void d() {
    }
}
