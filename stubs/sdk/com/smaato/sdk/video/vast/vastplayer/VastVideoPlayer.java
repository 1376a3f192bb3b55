// Stand-in for the Smaato SDK's VAST video player (SDK not served): only the member
// app/tasks/AttachStateListener.kt kind 0 names; the app never runs that kind.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    private final VastVideoPlayerPresenter vastVideoPlayerPresenter = new VastVideoPlayerPresenter();

    public VastVideoPlayerPresenter getVastVideoPlayerPresenter() {
        return vastVideoPlayerPresenter;
    }

    public interface EventListener {
        void onFirstQuartile();

        void onMidPoint();

        void onThirdQuartile();

        void onCompanionShown();

        void onUnmute();

        void onVideoImpression();

        void onClose();

        void onAdError();

        void onAdClick();

        void onSkipped();

        void onMute();

        void onPaused();

        void onComplete();

        void onResumed();
    }
}
