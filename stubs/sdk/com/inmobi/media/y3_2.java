// Stand-in for an InMobi SDK internal (R8 name y3_2) (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.inmobi.media;

public class y3_2 {
    public static void a() {
    }
}
