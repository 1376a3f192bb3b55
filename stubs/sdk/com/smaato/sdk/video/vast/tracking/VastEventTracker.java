// Stand-in for Smaato VastEventTracker (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.smaato.sdk.video.vast.tracking;

import java.util.List;

import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import com.smaato.sdk.video.vast.model.Tracking;

public class VastEventTracker {
    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return false;
    }

    public void triggerEventByName(VastEvent event, PlayerState playerState) {
    }

    public void triggerProgressDependentEvent(PlayerState playerState, long durationMillis) {
    }

    public static void a(VastEventTracker tracker, PlayerState playerState, List urls) {
    }
}
