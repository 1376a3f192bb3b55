// Stand-in for the Facebook SDK's app-settings manager (com.facebook:facebook-core internal, R8 name
// internal.x_2; not served): the query app.dispatch.RunnableDispatcher kind 1 makes. Nothing is fetched.
package com.facebook.internal;

public final class x_2 {
    private x_2() {
    }

    public static u_2 k(String applicationId, boolean forceRequery) {
        return null;
    }
}
