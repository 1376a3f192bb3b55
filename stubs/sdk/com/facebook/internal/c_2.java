// Stand-in for the Facebook SDK's attribution identifiers (com.facebook:facebook-core internal, R8 name
// internal.c_2; not served): the advertiser id app.dispatch.RunnableDispatcher kind 1 reads. The app never runs it.
package com.facebook.internal;

public final class c_2 {
    public String a() {
        return null;
    }

    // Added for app/tasks/SdkTaskRunnable.kt (g8): e is the flag kind 20 reads.
    public boolean e;
}
