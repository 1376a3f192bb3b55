/*
 * Runs one of two static VideoPlayerView methods on a stored view and int value: kind 0 calls b,
 * and any other kind calls f.
 */
package app.tasks;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final VideoPlayerView view;
    public final int value;

    public ViewRunnable(VideoPlayerView videoPlayerView, int value, int kind) {
        this.kind = kind;
        this.view = videoPlayerView;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoPlayerView.b(view, value);
                return;
            default:
                VideoPlayerView.f(view, value);
        }
    }
}
