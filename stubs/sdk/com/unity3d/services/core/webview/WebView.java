// Stand-in for Unity Ads services WebView (SDK not served). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package com.unity3d.services.core.webview;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class WebView {
    public static WindowInsetsCompat a(WebView webView, View view, WindowInsetsCompat insets) {
        return insets;
    }

    // Added for com/unity3d/ads/DispatchTask.kt (g8, a copy the app never runs): its kind 4.
    public static void b(WebView webView, String script, android.webkit.ValueCallback<String> callback) {
    }
}
