/*
 * Acts as a single Consumer class whose fixed action number picks one of many effects on the
 * consumed object. Cases 0 to 6 pass a DiRegistry to DiPlayerLayer setup methods, and cases 7 to
 * 17 fire one VastVideoPlayer.EventListener callback each. Cases 18 to 23 act on a
 * VastVideoAdPlayerView. Cases 24 to 28 run presenter-side reactions to skip, pause, error,
 * complete and resume. The default tears down a d_2 player context. Several cases create new
 * instances of this class to notify the listener, so the case numbers are referenced from
 * elsewhere and must not be renumbered.
 */
package app.tasks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.a_2;
import com.smaato.sdk.video.vast.vastplayer.d_2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class PlayerActionConsumer implements Consumer {
    /**
     * Selects the branch in accept; the object passed in must match that branch's cast type, or
     * accept throws ClassCastException.
     */
    public final int action;

    public PlayerActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // the action index selects what is done with the consumed object
        switch (action) {
            // Cases 0 to 6 each hand the registry to a different DiPlayerLayer method, as a
            // registration step.
            case 0:
                DiPlayerLayer.d((DiRegistry) obj);
                return;
            case 1:
                DiPlayerLayer.t((DiRegistry) obj);
                return;
            case 2:
                DiPlayerLayer.k((DiRegistry) obj);
                return;
            case 3:
                DiPlayerLayer.f((DiRegistry) obj);
                return;
            case 4:
                DiPlayerLayer.w((DiRegistry) obj);
                return;
            case 5:
                DiPlayerLayer.b((DiRegistry) obj);
                return;
            case 6:
                DiPlayerLayer.e((DiRegistry) obj);
                return;
            // Cases 7 to 17 each call exactly one listener callback; for example, case 24 creates
            // action 13 to deliver onSkipped.
            case 7:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 8:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
            case 9:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
            case 10:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 11:
                ((VastVideoPlayer.EventListener) obj).onAdError();
                return;
            case 12:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 13:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 14:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 15:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 16:
                ((VastVideoPlayer.EventListener) obj).onComplete();
                return;
            case 17:
                ((VastVideoPlayer.EventListener) obj).onResumed();
                return;
            case 18:
                VastVideoPlayerPresenter.d((VastVideoAdPlayerView) obj);
                return;
            case 19:
                VastVideoPlayerPresenter.a((VastVideoAdPlayerView) obj);
                return;
            // Cases 20 and 21 both show the progress indicator, and cases 22 and 23 both hide it.
            case 20:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 21:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 22:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 23:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            // Skip flow: log, send the SKIP beacon, call onSkipped on the listener if it is still
            // set, emit SMAATO_VIDEO_SKIPPED, and only then move the state machine with
            // VIDEO_SKIPPED.
            case 24: {
                VastVideoPlayerPresenter presenter = ((PresenterHolder) ((CoroutineScopeStub) obj)).presenter;
                presenter.logger.debug(LogDomain.VAST, "onVideoSkipped");
                a_2 videoPlayerModel = presenter.videoPlayerModel;
                videoPlayerModel.a.triggerEventByName(VastEvent.SKIP, videoPlayerModel.a());
                Objects.onNotNull((VastVideoPlayer.EventListener) videoPlayerModel.c.get(), new PlayerActionConsumer(13));
                videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_SKIPPED);
                presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.VIDEO_SKIPPED);
                return;
            }
            // Pause runs the same beacon, listener and event steps as skip, but sends no
            // state-machine event.
            case 25: {
                VastVideoPlayerPresenter presenter = ((PresenterHolder) ((CoroutineScopeStub) obj)).presenter;
                presenter.logger.debug(LogDomain.VAST, "onVideoPaused");
                a_2 videoPlayerModel = presenter.videoPlayerModel;
                videoPlayerModel.a.triggerEventByName(VastEvent.PAUSE, videoPlayerModel.a());
                Objects.onNotNull((VastVideoPlayer.EventListener) videoPlayerModel.c.get(), new PlayerActionConsumer(15));
                videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_PAUSED);
                return;
            }
            // On error, the model's d method gets 400 and the state machine gets ERROR; no
            // listener callback is made from here.
            case 26: {
                VastVideoPlayerPresenter presenter = ((PresenterHolder) ((CoroutineScopeStub) obj)).presenter;
                presenter.logger.error(LogDomain.VAST, "onVideoError");
                presenter.videoPlayerModel.d(400);
                presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.ERROR);
                return;
            }
            // Unlike the other flows, completion notifies the listener (onComplete) before sending
            // the COMPLETE beacon. It then hides the icon view and finally sends VIDEO_COMPLETED.
            case 27: {
                VastVideoPlayerPresenter vastVideoPlayerPresenter = ((PresenterHolder) ((CoroutineScopeStub) obj)).presenter;
                vastVideoPlayerPresenter.logger.debug(LogDomain.VAST, "onVideoCompleted");
                a_2 videoPlayerModel2 = vastVideoPlayerPresenter.videoPlayerModel;
                Objects.onNotNull((VastVideoPlayer.EventListener) videoPlayerModel2.c.get(), new PlayerActionConsumer(16));
                videoPlayerModel2.a.triggerEventByName(VastEvent.COMPLETE, videoPlayerModel2.a());
                videoPlayerModel2.b(VastPlayerListenerEvent.SMAATO_VIDEO_COMPLETED);
                VastVideoAdPlayerView playerView;
                // The view reference may be absent or already cleared, so playerView can be null
                // and the icon step is skipped.
                playerView = vastVideoPlayerPresenter.vastVideoPlayerViewReference != null ? (VastVideoAdPlayerView) vastVideoPlayerPresenter.vastVideoPlayerViewReference.get() : null;
                if (playerView != null && playerView.getIconView() != null) {
                    // 8 is View.GONE, so the icon is removed from layout as well as hidden.
                    playerView.getIconView().setVisibility(8);
                }
                vastVideoPlayerPresenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.VIDEO_COMPLETED);
                return;
            }
            // Resume moves the state machine first, then sends the RESUME beacon, calls onResumed
            // and emits SMAATO_VIDEO_RESUMED.
            case 28: {
                CoroutineScopeStub cpScopeStub = (CoroutineScopeStub) obj;
                VastVideoPlayerPresenter videoPlayerPresenter = ((PresenterHolder) cpScopeStub).presenter;
                videoPlayerPresenter.logger.debug(LogDomain.VAST, "onVideoResumed");
                videoPlayerPresenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.RESUME);
                a_2 videoPlayerModel = videoPlayerPresenter.videoPlayerModel;
                videoPlayerModel.a.triggerEventByName(VastEvent.RESUME, videoPlayerModel.a());
                Objects.onNotNull((VastVideoPlayer.EventListener) videoPlayerModel.c.get(), new PlayerActionConsumer(17));
                videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_RESUMED);
                return;
            }
            // Teardown for every action outside 0 to 28. It first runs the skip flow (action 24)
            // on the context's presenter scope if one is set, then clears the view reference, then
            // stops and releases the player, in that order.
            default: {
                d_2 playerContext = (d_2) obj;
                Objects.onNotNull(playerContext.e, new PlayerActionConsumer(24));
                playerContext.g.clear();
                VideoPlayer videoPlayer = playerContext.a;
                videoPlayer.stop();
                videoPlayer.release();
                return;
            }
        }
    }
}
