/*
 * Makes a skip-button manager that ignores progress updates and, on completion, hides the mute
 * button and the progress bar.
 */
package app.tasks;

import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class SkipButtonVisibilityHandler extends SkipButtonVisibilityManager {
    @Override
    public final void onProgressChange(long progressMillis, VideoPlayerView view) {
    }

    @Override
    public final void onVideoComplete(VideoPlayerView playerView) {
        playerView.hideMuteButton();
        playerView.hideProgressBar();
    }
}
