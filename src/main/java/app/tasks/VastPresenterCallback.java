/*
 * Consumes the Either result of an earlier step and passes a new Either to the next consumer. Kind
 * 0 turns a ready player wrapper into a VastVideoPlayerPresenter; any other kind turns a ready
 * VideoPlayer into a player wrapper. The five Object fields are cast according to kind, so
 * constructor arguments that do not match the kind make accept throw ClassCastException. An
 * exception on the right side is forwarded in both kinds, and the second kind records an error
 * code first. That second kind's result consumer is itself a VastPresenterCallback, so the two
 * kinds can be chained.
 */
package app.tasks;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.vastplayer.VideoViewResizeManager;
import com.smaato.sdk.video.vast.vastplayer.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class VastPresenterCallback implements NonNullConsumer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public VastPresenterCallback(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VastPresenterFactories vastVideoPlayerPresentersFactoryInject = (VastPresenterFactories) this.first;
                Logger logger = (Logger) this.second;
                VastScenario vastScenario = (VastScenario) this.third;
                com.smaato.sdk.video.vast.vastplayer.a_2 videoViewInject = (com.smaato.sdk.video.vast.vastplayer.a_2) this.fourth;
                PresenterResultListener adPresenterListener = (PresenterResultListener) this.fifth;
                Either either = (Either) obj;
                // Calling getClass throws NullPointerException if the factories object is null,
                // before the result is inspected.
                vastVideoPlayerPresentersFactoryInject.getClass();
                // A non-null right side means the earlier step failed; the same exception is
                // passed on and no presenter is built.
                Exception exc = (Exception) either.right();
                if (exc != null) {
                    adPresenterListener.accept(Either.right(exc));
                    return;
                }
                // With no exception, the left side must hold the wrapper; requireNonNull throws if
                // both sides are empty.
                com.smaato.sdk.video.vast.vastplayer.d_2 vastVideoPlayerWrapper = (com.smaato.sdk.video.vast.vastplayer.d_2) Objects.requireNonNull((com.smaato.sdk.video.vast.vastplayer.d_2) either.left());
                // The icon presenter is created before the companion presenter and the state machine
                VastElementPresenter iconPresenter = vastVideoPlayerPresentersFactoryInject.iconFactory.create(logger, vastScenario.vastMediaFileScenario);
                // The companion presenter and the state machine are created while the constructor
                // arguments are evaluated, in that order, after the icon presenter. All of them
                // come from the same scenario and logger.
                adPresenterListener.accept(Either.left(new VastVideoPlayerPresenter(
                		logger,
                        videoViewInject,
                        vastVideoPlayerPresentersFactoryInject.companionFactory.create(logger, vastScenario),
                        iconPresenter,
                        vastVideoPlayerWrapper,
                        vastVideoPlayerPresentersFactoryInject.stateMachineFactory.create(vastScenario))));
                break;
            default:
                PlayerDependencies playerDependencies = (PlayerDependencies) this.first;
                VastMediaFileScenario mediaFileScenario = (VastMediaFileScenario) this.second;
                VastErrorTracker vastErrorTracker = (VastErrorTracker) this.third;
                VastPresenterCallback resultCallback = (VastPresenterCallback) this.fourth;
                VideoSettings videoSettings = (VideoSettings) this.fifth;
                Either vastScore = (Either) obj;
                // As in kind 0, getClass throws NullPointerException if the dependencies object is
                // null.
                playerDependencies.getClass();
                MediaFile mediaFile = mediaFileScenario.mediaFile;
                Exception exception = (Exception) vastScore.right();
                if (exception == null) {
                    VideoPlayer videoPlayer = (VideoPlayer) Objects.requireNonNull((VideoPlayer) vastScore.left());

                    // The player's duration is written into the shared settings before those
                    // settings are handed to the skip manager and the wrapper.
                    videoSettings.updateVideoDurationMillis(videoPlayer.getDuration());
                    VideoViewResizeManager videoViewResizeManager = VideoViewResizeManager.create(mediaFile);
                    SkipButtonVisibilityManager skipButtonVisibilityManager = SkipButtonVisibilityManager.create(videoSettings);
                    // Volume is 1 only when the ringer mode equals 2 and the settings turn video
                    // sound on; in any other case the video starts at 0.
                    videoPlayer.setVolume(videoPlayer.getRingerMode() == 2 && videoSettings.isVideoSoundOn ? 1.0f : 0.0f);
                    resultCallback.accept(Either.left(new com.smaato.sdk.video.vast.vastplayer.d_2(
                            videoPlayer,
                            videoViewResizeManager,
                            skipButtonVisibilityManager,
                            playerDependencies.actionFactory,
                            videoSettings)));
                    return;
                }
                // Rethrowing lets the catch clauses sort the exception by type: an unsupported or
                // malformed player error records code 405, and any other exception records code
                // 400. The original exception is then forwarded either way.
                try {
                    throw exception;
                } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException playerException) {
                    vastErrorTracker.track(new PlayerState.Builder().setErrorCode(405).build());
                } catch (Exception otherException) {
                    vastErrorTracker.track(new PlayerState.Builder().setErrorCode(400).build());
                }
                resultCallback.accept(Either.right(exception));
                break;
        }
    }
}
