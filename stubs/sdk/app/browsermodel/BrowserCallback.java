// Stand-in for Smaato's core BrowserModel.Callback as the copies name it (app.browsermodel.BrowserCallback) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package app.browsermodel;

import com.smaato.sdk.core.browser.BrowserModel$Callback;

public interface BrowserCallback extends BrowserModel$Callback {
    void onUrlLoadingStarted(String url);

    boolean shouldOverrideUrlLoading(String url);
}
