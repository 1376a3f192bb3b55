/*
 * Holds a failed web request, its response and a kind selector, and on accept forwards the request
 * and response to whichever callback type the kind names.
 */
package app.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.browser.BrowserModel$Callback;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class HttpErrorConsumer implements Consumer {
    // Selects which callback type receives the HTTP error.
    public final int kind;
    public final WebResourceRequest request;
    public final WebResourceResponse response;

    /**
     * The kind comes last here, unlike GeneralErrorConsumer, where it is second.
     */
    public HttpErrorConsumer(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse, int i) {
        this.kind = i;
        request = webResourceRequest;
        response = webResourceResponse;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseWebViewClient.c(request, response, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            // Any kind other than 0, such as the 1 used by WebViewCallbackAdapter, passes the
            // request and response to onHttpError unchanged.
            default:
                ((BrowserModel$Callback) obj).onHttpError(request, response);
                return;
        }
    }
}
