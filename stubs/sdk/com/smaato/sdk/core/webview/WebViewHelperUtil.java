// Stand-in for Smaato's core WebViewHelperUtil (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public final class WebViewHelperUtil {
    private WebViewHelperUtil() {
    }

    public static void destroyWebViewSafely(WebView webView) {
    }
}
