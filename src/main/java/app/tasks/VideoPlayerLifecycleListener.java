/*
 * Pauses the stored video player when the hosting activity pauses, and does nothing when it
 * resumes.
 */
package app.tasks;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public final class VideoPlayerLifecycleListener implements SmaatoSdkViewDelegate.VideoActivityLifecycleListener {
    public final VideoPlayer videoPlayer;

    public VideoPlayerLifecycleListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onActivityPause() {
        // A null player is allowed and makes the pause a no-op; a resume never restarts playback.
        if (this.videoPlayer != null) {
            this.videoPlayer.pause();
        }
    }

    @Override
    public final void onActivityResume() {
        // no-op
    }
}
