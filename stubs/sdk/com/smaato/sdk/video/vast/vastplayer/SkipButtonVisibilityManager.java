// Stand-in for Smaato's VAST SkipButtonVisibilityManager (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

public abstract class SkipButtonVisibilityManager {
    public abstract void onProgressChange(long progressMillis, VideoPlayerView view);

    public abstract void onVideoComplete(VideoPlayerView playerView);

    public static SkipButtonVisibilityManager create(VideoSettings videoSettings) {
        return null;
    }
}
