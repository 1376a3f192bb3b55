/*
 * Turns player volume changes into mute state: only a volume of exactly 0f counts as muted, so
 * 0.01f counts as unmuted. Each change updates the view's mute icon, if the view is still
 * referenced, and runs the presenter's mute or unmute tracking, if a presenter scope is set.
 */
package app.tasks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.d_2;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
    public final d_2 playerContext;

    public VolumeChangeListener(d_2 playerContext) {
        this.playerContext = playerContext;
    }

    @Override
    public final void onVolumeChanged(float volume) {
        boolean isMuted = volume == 0f;
        onNotNullView(isMuted);
    }

    private void onNotNullView(boolean isMuted) {
        d_2 playerContext = this.playerContext;
        // Both consumers get the same isMuted value, so the icon and the tracked mute state agree
        // after each change.
        Objects.onNotNull((VideoPlayerView) playerContext.g.get(), new PlayerUiConsumer(isMuted, 0));
        Objects.onNotNull(playerContext.e, new PlayerUiConsumer(isMuted, 1));
    }
}
