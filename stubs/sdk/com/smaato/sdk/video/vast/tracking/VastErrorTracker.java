// Stand-in for Smaato's VAST VastErrorTracker (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

public class VastErrorTracker {
    public void track(PlayerState playerState) {
    }
}
