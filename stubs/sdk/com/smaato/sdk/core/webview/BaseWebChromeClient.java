// Stand-in for Smaato's core BaseWebChromeClient (SDK not served): only the members the first-commit Smaato copies in app/tasks, app/browser and ads/listener name; the app never runs this code.
// a is the R8 name of its progress callback forward.
package com.smaato.sdk.core.webview;

public class BaseWebChromeClient {
    public interface WebChromeClientCallback {
    }

    public static void a(int progress, WebChromeClientCallback callback) {
    }
}
