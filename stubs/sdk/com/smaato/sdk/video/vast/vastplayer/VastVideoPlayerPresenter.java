// Stand-in for the Smaato SDK's VAST video player presenter (SDK not served): only the members
// app/tasks/AttachStateListener.kt kind 0 names; the app never runs that kind.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

import app.tasks.PlayerEvent;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public void attachView(VastVideoAdPlayerView view) {
    }

    public void detachView() {
    }

    // Members the first-commit Smaato VAST player copies in app/tasks name (plain fields and constructors).
    public Logger logger;
    public a_2 videoPlayerModel;
    public StateMachine<PlayerEvent, Object> vastVideoPlayerStateMachine = new StateMachine<>();
    public WeakReference<VastVideoAdPlayerView> vastVideoPlayerViewReference;

    public VastVideoPlayerPresenter() {
    }

    public VastVideoPlayerPresenter(Logger logger, a_2 videoPlayerModel, Object companionPresenter,
            VastElementPresenter iconPresenter, d_2 wrapper, StateMachine<PlayerEvent, Object> stateMachine) {
        this.logger = logger;
        this.videoPlayerModel = videoPlayerModel;
        this.vastVideoPlayerStateMachine = stateMachine;
    }

    public static void a(VastVideoAdPlayerView view) {
    }

    public static void d(VastVideoAdPlayerView view) {
    }
}
