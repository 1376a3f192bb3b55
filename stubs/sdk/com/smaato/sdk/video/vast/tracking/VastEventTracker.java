// Stand-in for Smaato VastEventTracker (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

public class VastEventTracker {
    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return false;
    }
}
