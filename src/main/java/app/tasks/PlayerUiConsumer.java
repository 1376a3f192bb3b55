/*
 * Acts as a Consumer whose fixed action number applies one stored boolean to the consumed object.
 * Action 0 sets a player view's mute icon. Action 1 runs the presenter's mute or unmute flow.
 * Actions 2 and 3 pass the flag with a View to browser-activity helpers. Every other action hands
 * it to NetworkStateMonitor. VolumeChangeListener creates actions 0 and 1 with the same muted
 * value, so the icon and the tracking stay in step.
 */
package app.tasks;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.a_2;

public final class PlayerUiConsumer implements Consumer {
    public final int action;
    /**
     * Meaning depends on action: for 0 and 1 it is the muted state; otherwise it is forwarded as
     * is.
     */
    public final boolean flag;

    /**
     * Takes the flag first and the action second, the reverse of the field order.
     */
    public PlayerUiConsumer(boolean muted, int action) {
        this.action = action;
        this.flag = muted;
    }

    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0: {
                boolean muted = flag;
                ((VideoPlayerView) obj).changeMuteIcon(muted);
                return;
            }
            // Muted sets model.g true, sends MUTE, calls onMute through action 14 and emits
            // SMAATO_VIDEO_MUTE_CLICKED. Unmuted does the mirror image: g false, UNMUTE, onUnmute
            // through action 8, then SMAATO_VIDEO_UNMUTE_CLICKED. These events fire on every call,
            // not only when g actually changes.
            case 1: {
                CoroutineScopeStub cpScopeStub = (CoroutineScopeStub) obj;
                if (flag) {
                    VastVideoPlayerPresenter videoPlayerPresenter = ((PresenterHolder) cpScopeStub).presenter;
                    videoPlayerPresenter.logger.debug(LogDomain.VAST, "onMuteClicked");
                    a_2 videoPlayerModel = videoPlayerPresenter.videoPlayerModel;
                    videoPlayerModel.g = true;
                    videoPlayerModel.a.triggerEventByName(VastEvent.MUTE, videoPlayerModel.a());
                    Objects.onNotNull((VastVideoPlayer.EventListener) videoPlayerModel.c.get(), new PlayerActionConsumer(14));
                    videoPlayerModel.b(VastPlayerListenerEvent.SMAATO_VIDEO_MUTE_CLICKED);
                } else {
                    VastVideoPlayerPresenter presenter = ((PresenterHolder) cpScopeStub).presenter;
                    presenter.logger.debug(LogDomain.VAST, "onUnmuteClicked");
                    a_2 afterMute = presenter.videoPlayerModel;
                    afterMute.g = false;
                    afterMute.a.triggerEventByName(VastEvent.UNMUTE, afterMute.a());
                    Objects.onNotNull((VastVideoPlayer.EventListener) afterMute.c.get(), new PlayerActionConsumer(8));
                    afterMute.b(VastPlayerListenerEvent.SMAATO_VIDEO_UNMUTE_CLICKED);
                }
                return;
            }
            case 2: {
                boolean flag = this.flag;
                SmaatoSdkBrowserActivity.f((View) obj, flag);
                return;
            }
            case 3: {
                boolean localFlag = this.flag;
                SmaatoSdkBrowserActivity.d((View) obj, localFlag);
                return;
            }
            // Any action other than 0 to 3 ends here.
            default:
                NetworkStateMonitor.b(flag, (NetworkStateMonitor.Callback) obj);
        }
    }
}
