// Stand-in for Smaato's VAST VideoPlayer (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    void pause();

    long getCurrentPositionMillis();

    default void stop() {
    }

    default void release() {
    }

    default void setVolume(float volume) {
    }

    default int getRingerMode() {
        return 0;
    }

    default long getDuration() {
        return 0L;
    }

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
