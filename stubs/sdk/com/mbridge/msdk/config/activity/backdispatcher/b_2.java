// Stand-in for a Mintegral SDK back-dispatcher callback interface (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
