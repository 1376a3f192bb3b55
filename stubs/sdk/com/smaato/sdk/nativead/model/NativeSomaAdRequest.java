// Stand-in for Smaato's NativeSomaAdRequest (SDK not served): only the members app/tasks/SdkTaskRunnable.kt names in its SDK kinds;
// the app never runs this code.
package com.smaato.sdk.nativead.model;

public class NativeSomaAdRequest {
    public static void a() {
    }

    public static void b() {
    }
}
