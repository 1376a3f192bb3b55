// Stand-in for the InMobi SDK's InMobiSdk (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void b() {
    }
}
