/*
 * Pushes one progress sample to a player view: it always updates the progress bar with the stored
 * progress and duration, then tells the context's skip-button manager either that progress changed
 * or, when the context's f flag is set, that the video completed.
 */
package app.tasks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.d_2;

public final class ProgressUpdater implements Consumer {
    public final d_2 playerContext;
    public final long progress;
    public final long duration;

    public ProgressUpdater(d_2 playerContext, long progress, long duration) {
        this.playerContext = playerContext;
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public final void accept(Object obj) {
        VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
        d_2 playerContext = this.playerContext;
        SkipButtonVisibilityManager visibilityManager = playerContext.c;
        long progress = this.progress;
        videoPlayerView.updateProgressBar(progress, this.duration);
        // With f set, the progress value is still drawn on the bar but is not given to the
        // skip-button manager.
        if (!playerContext.f) {
            visibilityManager.onProgressChange(progress, videoPlayerView);
        } else {
            visibilityManager.onVideoComplete(videoPlayerView);
        }
    }
}
