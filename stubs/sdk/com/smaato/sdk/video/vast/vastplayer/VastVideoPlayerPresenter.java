// Stand-in for the Smaato SDK's VAST video player presenter (SDK not served): only the members
// app/tasks/AttachStateListener.kt kind 0 names; the app never runs that kind.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public void attachView(VastVideoAdPlayerView view) {
    }

    public void detachView() {
    }
}
