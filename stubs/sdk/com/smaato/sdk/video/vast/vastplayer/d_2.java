// Stand-in for Smaato's VAST video player wrapper (R8 name d_2) (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
// a is the wrapped player, c its skip-button visibility manager, f whether the video completed, h the last
// position reported; a(long) reports a new position.
package com.smaato.sdk.video.vast.vastplayer;

public class d_2 {
    public VideoPlayer a;
    public SkipButtonVisibilityManager c;
    public boolean f;
    public long h;

    public void a(long positionMillis) {
    }

    // e is its presenter-side listener (a VAST presenter holder) and g the player view it draws on.
    public Object e;
    public final java.lang.ref.WeakReference<VideoPlayerView> g = new java.lang.ref.WeakReference<>(null);

    public d_2() {
    }

    public d_2(VideoPlayer player, VideoViewResizeManager resizeManager, SkipButtonVisibilityManager skipManager,
            RepeatableActionFactory actionFactory, VideoSettings videoSettings) {
        this.a = player;
        this.c = skipManager;
    }
}
