// Stand-in for Smaato's VAST VastElementView (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.widget.element;

import android.os.Handler;

// presenter, webViewClicked, clickTask and delayHandler are its click state; the on* methods its content events.
public class VastElementView {
    public VastElementPresenter presenter;
    public boolean webViewClicked;
    public Runnable clickTask;
    public Handler delayHandler;

    public void onContentLoaded() {
    }

    public void onContentLoadingError(String message) {
    }

    public void onWebViewClicked(String url) {
    }
}
