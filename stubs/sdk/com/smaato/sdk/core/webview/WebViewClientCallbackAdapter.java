// Stand-in for Smaato's core WebViewClientCallbackAdapter (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewClientCallbackAdapter implements BaseWebViewClient.WebViewClientCallback {
    public void onPageStartedLoading(String url) {
    }

    public void onPageFinishedLoading(String url) {
    }

    public void onHttpError(WebResourceRequest request, WebResourceResponse response) {
    }

    public void onGeneralError(int errorCode, String description, String url) {
    }

    public void onRenderProcessGone() {
    }

    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }
}
