// Stand-in for Smaato's core BaseWebViewClient (SDK not served): only the members the first-commit Smaato copies in app/tasks, app/browser and ads/listener name; the app never runs this code.
// c and d are the R8 names of its HTTP-error and general-error callback forwards.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
    }

    public static void c(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
    }

    public static void d(int errorCode, String description, String url, WebViewClientCallback callback) {
    }

    public static void b(android.webkit.WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
    }
}
