// Stand-in for Smaato's VAST VideoPlayer (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    void pause();

    long getCurrentPositionMillis();
}
