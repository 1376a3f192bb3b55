// Stand-in for Smaato's richmedia RichMediaAdContentView (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public class RichMediaAdContentView {
    public static void b(RichMediaAdContentView view, RichMediaWebView webView, ResizeParams resizeParams) {
    }

    public Context getContext() {
        return null;
    }
}
