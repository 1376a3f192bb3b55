// Stand-in for the Smaato SDK's VAST video ad view (SDK not served): the type
// app/tasks/AttachStateListener.kt kind 0 names; the app never runs that kind.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {

    public void showProgressIndicator(boolean show) {
    }

    public android.view.View getIconView() {
        return null;
    }
}
