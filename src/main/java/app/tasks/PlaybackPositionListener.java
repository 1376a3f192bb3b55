/*
 * A repeating action that polls the player wrapper's current position and reports it only when it
 * has changed.
 */
package app.tasks;

import com.smaato.sdk.video.utils.RepeatableAction;

public final class PlaybackPositionListener implements RepeatableAction.Listener {
    public final com.smaato.sdk.video.vast.vastplayer.d_2 presenter;

    public PlaybackPositionListener(com.smaato.sdk.video.vast.vastplayer.d_2 vastVideoPlayerWrapper) {
        this.presenter = vastVideoPlayerWrapper;
    }

    @Override
    public final void doAction() {
        com.smaato.sdk.video.vast.vastplayer.d_2 vastVideoPlayerWrapper = this.presenter;
        long currentMs = vastVideoPlayerWrapper.a.getCurrentPositionMillis();
        // The field h holds the last reported position and is updated before the report, so
        // repeated polls at an unchanged position skip the call.
        if (currentMs != vastVideoPlayerWrapper.h) {
            vastVideoPlayerWrapper.h = currentMs;
            vastVideoPlayerWrapper.a(currentMs);
        }
    }
}
