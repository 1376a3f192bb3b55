// Stand-in for the Vungle SDK's AnalyticsClient (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.vungle.ads;

public class AnalyticsClient {
    public static void b() {
    }

    public static void d(com.vungle.ads.internal.protos.Sdk.SDKError.Reason reason, String message, com.vungle.ads.internal.util.LogEntry logEntry) {
    }
}
