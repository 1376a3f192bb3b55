// Stand-in for the Smaato SDK's VAST video player (SDK not served): only the member
// app/tasks/AttachStateListener.kt kind 0 names; the app never runs that kind.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    private final VastVideoPlayerPresenter vastVideoPlayerPresenter = new VastVideoPlayerPresenter();

    public VastVideoPlayerPresenter getVastVideoPlayerPresenter() {
        return vastVideoPlayerPresenter;
    }
}
