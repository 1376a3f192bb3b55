// Stand-in for an InMobi SDK internal (R8 name yk_2; the SDK is not served): the timestamp hand-off
// app.dispatch.RunnableDispatcher kind 0 names. The app never runs it; nothing is kept.
package com.inmobi.media;

public final class yk_2 {
    private yk_2() {
    }

    public static void a(long timestamp) {
    }

    // Added for app/tasks/SdkTaskRunnable.kt (g8): its kind 4.
    public static void b() {
    }
}
