/*
 * Updates the presenter's video model with a playback position and fires progress-based tracking.
 * It stores the position, lets the model's tracker fire its progress-dependent events, and
 * requests the SMAATO_IMPRESSION beacon once 1 percent is reached. It then maps the played
 * fraction to a quartile and reports a quartile only when it differs from the one last stored in
 * model.f.
 */
package app.tasks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel$Quartile;
import com.smaato.sdk.video.vast.vastplayer.a_2;

public final class QuartileTracker implements Consumer {
    public final long position;
    public final long duration;

    public QuartileTracker(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object obj) {
        a_2 videoPlayerModel = ((PresenterHolder) ((CoroutineScopeStub) obj)).presenter.videoPlayerModel;
        videoPlayerModel.h = position;
        videoPlayerModel.a.triggerProgressDependentEvent(videoPlayerModel.a(), duration);
        // For example, 3000 of 10000 gives 0.3, which requests the impression and falls in FIRST.
        // A zero duration gives NaN for position 0, which fails every test and stays ZERO with no
        // impression. A positive position over zero duration gives Infinity, which counts as
        // THIRD.
        float f = (float) position / (float) duration;
        // Checked on every call, so each sample at or past 1 percent requests the impression
        // beacon again.
        if (f >= 0.01f) {
            videoPlayerModel.c(VastBeaconEvent.SMAATO_IMPRESSION);
        }
        VastVideoPlayerModel$Quartile quartile = VastVideoPlayerModel$Quartile.ZERO;
        if (f >= 0.25f && f < 0.5f) {
            quartile = VastVideoPlayerModel$Quartile.FIRST;
        } else if (f >= 0.5f && f < 0.75f) {
            quartile = VastVideoPlayerModel$Quartile.MID;
        } else if (f >= 0.75f) {
            quartile = VastVideoPlayerModel$Quartile.THIRD;
        }
        // Going back below 25 percent resets f to ZERO without any callback, so crossing a
        // boundary again reports that quartile again.
        if (videoPlayerModel.f != quartile) {
            videoPlayerModel.f = quartile;
            VastVideoPlayer.EventListener eventListener = (VastVideoPlayer.EventListener) videoPlayerModel.c.get();
            if (eventListener != null) {
                switch (quartile) {
                    case FIRST:
                        eventListener.onFirstQuartile();
                        break;
                    case MID:
                        eventListener.onMidPoint();
                        break;
                    case THIRD:
                        eventListener.onThirdQuartile();
                        break;
                    default:
                        break;
                }
            }
            // Listener callbacks above depend only on the listener being set, while these SMAATO
            // events also require model.l to be non-null.
            if (videoPlayerModel.l != null) {
                switch (quartile) {
                    case FIRST:
                        videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_FIRST_QUARTILE);
                        break;
                    case MID:
                        videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_MIDPOINT);
                        break;
                    case THIRD:
                        videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_THIRD_QUARTILE);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
