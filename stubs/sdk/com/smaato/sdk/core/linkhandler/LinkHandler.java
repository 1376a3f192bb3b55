// Stand-in for Smaato's core LinkHandler (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    public void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onError) {
    }
}
