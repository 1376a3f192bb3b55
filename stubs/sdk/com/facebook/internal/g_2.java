// Stand-in for the Facebook SDK's attribution-identifier lookup (com.facebook:facebook-core internal, R8 name
// internal.g_2; not served): the call app.dispatch.RunnableDispatcher kind 1 makes. Nothing is looked up.
package com.facebook.internal;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static c_2 b(Context context) {
        return null;
    }

    // Added for diagnostics/TaskDispatcher.kt (g8, a copy the app never runs): the batch callback hook.
    public static void l(com.facebook.f0_2 batch) {
    }
}
