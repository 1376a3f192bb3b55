// Stand-in for Smaato's video VastPlayerListenerEvent (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.ad;

public enum VastPlayerListenerEvent {
    SMAATO_VIDEO_MUTE_CLICKED, SMAATO_VIDEO_UNMUTE_CLICKED, SMAATO_VIDEO_SKIPPED, SMAATO_VIDEO_PAUSED,
    SMAATO_VIDEO_COMPLETED, SMAATO_VIDEO_RESUMED, SMAATO_VIDEO_FIRST_QUARTILE, SMAATO_VIDEO_MIDPOINT,
    SMAATO_VIDEO_THIRD_QUARTILE
}
