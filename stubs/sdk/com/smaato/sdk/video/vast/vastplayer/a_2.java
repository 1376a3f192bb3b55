// Stand-in for Smaato's VAST video player model (R8 name a_2) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

// a is its event tracker, c its listener, f the last quartile, g the mute state, h the last position, l its
// player listener; a() the current player state, b/c/d report a listener event, a beacon and an error code.
public class a_2 {
    public VastEventTracker a;
    public WeakReference<VastVideoPlayer.EventListener> c = new WeakReference<>(null);
    public VastVideoPlayerModel$Quartile f = VastVideoPlayerModel$Quartile.ZERO;
    public boolean g;
    public long h;
    public Object l;

    public PlayerState a() {
        return new PlayerState();
    }

    public void b(VastPlayerListenerEvent event) {
    }

    public void c(VastBeaconEvent event) {
    }

    public void d(int errorCode) {
    }
}
