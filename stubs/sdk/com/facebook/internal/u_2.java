// Stand-in for the Facebook SDK's fetched app settings (com.facebook:facebook-core internal, R8 name
// internal.u_2; not served): the flag app.dispatch.RunnableDispatcher kind 1 reads. The app never runs it.
package com.facebook.internal;

public final class u_2 {
    public boolean g;

    // Added for app/tasks/SdkTaskRunnable.kt (g8): j holds the app's metadata rules (kind 20).
    public String j;
}
