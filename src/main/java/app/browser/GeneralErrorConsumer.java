/*
 * Bundles a web error's code, description and URL with a kind selector into a Consumer, so the
 * same error can be forwarded either to a static web-view-client helper or straight to a browser
 * model callback.
 */
package app.browser;

import com.smaato.sdk.core.browser.BrowserModel$Callback;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class GeneralErrorConsumer implements Consumer {
    // Selects which callback type receives the general error.
    public final int kind;
    public final int errorCode;
    public final String description;
    public final String url;

    /**
     * Argument order is code, kind, description, URL, so the kind sits second.
     */
    public GeneralErrorConsumer(int i, int i3, String str, String str2) {
        this.kind = i3;
        errorCode = i;
        description = str;
        url = str2;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseWebViewClient.d(errorCode, description, url, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            default:
                ((BrowserModel$Callback) obj).onGeneralError(errorCode, description, url);
                return;
        }
    }
}
