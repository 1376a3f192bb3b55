// Stand-in for Smaato's VAST VideoPlayerView (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
// b and f are the R8 names of the view's two posted updates (ViewRunnable kinds 0 and 1); l and k its size
// updates for the view and for a surface (PlayerViewConsumer kinds 0 and 1).
package com.smaato.sdk.video.vast.vastplayer;

public class VideoPlayerView {
    public static void b(VideoPlayerView view, int value) {
    }

    public static void f(VideoPlayerView view, int value) {
    }

    public static void l(VideoPlayerView view, int width, int height, d_2 player) {
    }

    public static void k(android.view.Surface surface, int width, int height, d_2 player) {
    }

    public void hideMuteButton() {
    }

    public void hideProgressBar() {
    }

    public void updateProgressBar(long progress, long duration) {
    }

    public void changeMuteIcon(boolean muted) {
    }
}
