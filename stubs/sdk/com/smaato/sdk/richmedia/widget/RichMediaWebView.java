// Stand-in for Smaato's richmedia RichMediaWebView (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    // clicked is whether the user clicked the web view.
    public boolean clicked;

    public interface Callback {
        void handleMraidUrl(String url, boolean clicked);
    }
}
