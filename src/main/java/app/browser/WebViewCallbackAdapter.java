/*
 * Adapts web-view client events for three kinds of owner chosen at construction. Each override
 * switches on kind, casts owner to the matching type, and either updates that owner or forwards
 * the event to its presenter or callback. Kinds an override does not handle go to the base
 * adapter. On the browser-model path, errors are logged and then wrapped in HttpErrorConsumer,
 * GeneralErrorConsumer or RenderErrorEvent before being offered to the model's callback.
 */
package app.browser;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.webview.WebViewClientCallbackAdapter;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.interstitial.view.i_2;
import com.smaato.sdk.richmedia.widget.g_2;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import app.browsermodel.BrowserCallback;
import app.browsermodel.BrowserModel;
import app.browsermodel.RenderErrorEvent;

public final class WebViewCallbackAdapter extends WebViewClientCallbackAdapter {
    // 0: plain WebView, 1: VastElementView, otherwise BrowserModel.
    public final int kind;
    public final Object owner;

    /**
     * The owner is untyped, and each override casts it by kind, so pairing a kind with the wrong
     * owner type fails with a ClassCastException only when that override first runs.
     */
    public WebViewCallbackAdapter(Object browserModel, int i) {
        super();
        this.kind = i;
        this.owner = browserModel;
    }

    @Override
    public void onPageStartedLoading(String str) {
        // Only kind 2 handles page starts; kinds 0 and 1 fall through to the base adapter.
        switch (kind) {
            case 2:
                BrowserModel browserModel = (BrowserModel) this.owner;
                // The URL is recorded before the callback runs, so currentUrl is updated even when
                // no callback is set.
                browserModel.currentUrl = str;
                BrowserCallback browserCallback = browserModel.callback;
                if (browserCallback != null) {
                    browserCallback.onUrlLoadingStarted(str);
                    break;
                }
                break;
            default:
                super.onPageStartedLoading(str);
                break;
        }
    }

    @Override
    public final void onPageFinishedLoading(String str) {
        switch (kind) {
            case 0:
                // For kind 0, only a finished load of about:blank destroys the WebView; any other
                // URL does nothing.
                if ("about:blank".equals(str)) {
                    Log.d(LogDomain.CORE.name(), "going to release web-view");
                    WebViewHelperUtil.destroyWebViewSafely((WebView) owner);
                }
                break;
            case 1:
                ((VastElementView) owner).onContentLoaded();
                break;
            // Any kind other than 0 or 1 lands here and is cast to BrowserModel, unlike
            // onPageStartedLoading, which accepts only 2.
            default:
                ((BrowserModel) owner).cookieManager.forceCookieSync();
                break;
        }
    }

    @Override
    public void onHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (kind) {
            case 1:
                ((VastElementView) owner).onContentLoadingError(String.format("VastElementView WebViewClientHTTP HTTP Error. Request: %s; Error Response: %s", new Object[]{webResourceRequest, webResourceResponse}));
                return;
            case 2:
                BrowserModel browserModel = (BrowserModel) this.owner;
                // Logs the response status code, then hands the request and response to the
                // callback through an HttpErrorConsumer of kind 1, which calls onHttpError.
                browserModel.logger.debug(LogDomain.BROWSER, "BrowserModel.onHttpError statusCode=%d", Integer.valueOf(webResourceResponse.getStatusCode()));
                Objects.onNotNull(browserModel.callback, new HttpErrorConsumer(webResourceRequest, webResourceResponse, 1));
                break;
            default:
                super.onHttpError(webResourceRequest, webResourceResponse);
                break;
        }
    }

    @Override
    public void onGeneralError(int i, String str, String str2) {
        switch (kind) {
            case 1:
                VastElementView vastElementView = (VastElementView) this.owner;
                String format = String.format("VastElementView WebViewClientHTTP General Error. code: %s; description: %s; url: %s", new Object[]{Integer.valueOf(i), str, str2});
                // With code -1 the formatted message goes to the presenter instead of
                // onContentLoadingError; any other code, such as -2, takes the else branch.
                if (i == -1) {
                    Objects.onNotNull(vastElementView.presenter, new g_2(format, 8));
                } else {
                    vastElementView.onContentLoadingError(format);
                }
                return;
            case 2:
                BrowserModel browserModel = (BrowserModel) this.owner;
                browserModel.logger.debug(LogDomain.BROWSER, "BrowserModel.onGeneralError errorCode=%d, description=%s, url=%s", Integer.valueOf(i), str, str2);
                Objects.onNotNull(browserModel.callback, new GeneralErrorConsumer(i, 1, str, str2));
                break;
            default:
                super.onGeneralError(i, str, str2);
                break;
        }
    }

    @Override
    public void onRenderProcessGone() {
        switch (kind) {
            case 1:
                Objects.onNotNull(((VastElementView) this.owner).presenter, new i_2(28));
                break;
            case 2:
                BrowserModel browserModel = (BrowserModel) this.owner;
                browserModel.logger.error(LogDomain.BROWSER, "WebView's render process has exited");
                Objects.onNotNull(browserModel.callback, new RenderErrorEvent(0));
                break;
            default:
                super.onRenderProcessGone();
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(String str) {
        switch (kind) {
            case 1:
                VastElementView vastElementView = (VastElementView) this.owner;
                // A URL load right after a web view click is treated as that click: any pending
                // clickTask is first removed from delayHandler so it cannot also fire, the flag is
                // reset, and returning true keeps the WebView from loading the URL.
                if (vastElementView.webViewClicked) {
                    if (vastElementView.clickTask != null) {
                        vastElementView.delayHandler.removeCallbacks(vastElementView.clickTask);
                        vastElementView.clickTask = null;
                    }
                    vastElementView.onWebViewClicked(str);
                    vastElementView.webViewClicked = false;
                } else if (vastElementView.presenter == null || !vastElementView.presenter.isValidUrl(str)) {
                    // Reached without a prior click when there is no presenter or the presenter
                    // rejects the URL, and true blocks the load; an accepted URL returns false so
                    // the WebView loads it.
                    return true;
                } else {
                    return false;
                }
                return true;
            case 2:
                BrowserCallback browserCallback = ((BrowserModel) this.owner).callback;
                // With no callback this returns false, which lets the WebView load the URL itself.
                return browserCallback != null ? browserCallback.shouldOverrideUrlLoading(str) : false;
            default:
                return super.shouldOverrideUrlLoading(str);
        }
    }
}
