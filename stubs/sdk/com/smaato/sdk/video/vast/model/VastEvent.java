// Stand-in for Smaato's VAST VastEvent (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    MUTE, UNMUTE, SKIP, PAUSE, COMPLETE, RESUME
}
