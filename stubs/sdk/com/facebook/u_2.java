// Stand-in for the Facebook SDK's static entry helpers (com.facebook:facebook-core internal, R8 name u_2; not
// served): the application context and app id app.dispatch.RunnableDispatcher kind 1 reads. The app never runs it.
package com.facebook;

import android.content.Context;

public final class u_2 {
    private u_2() {
    }

    public static Context a() {
        return null;
    }

    public static String b() {
        return "";
    }

    // Added for diagnostics/TaskDispatcher.kt (g8, a copy the app never runs): the SDK's executor.
    public static java.util.concurrent.Executor c() {
        return Runnable::run;
    }
}
