// Stand-in for an AppLovin SDK internal (R8 name p8_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl;

import android.webkit.WebView;

public class p8_2 {
    public static void b(WebView webView, String script, u4_2 value) {
    }
}
