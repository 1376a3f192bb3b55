// Stand-in for Smaato's core BrowserModel.Callback, as the copies import it (BrowserModel$Callback) (SDK not served): only the members the first-commit Smaato copies in app/tasks, app/browser and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface BrowserModel$Callback {
    void onGeneralError(int errorCode, String description, String url);

    void onHttpError(WebResourceRequest request, WebResourceResponse response);
}
