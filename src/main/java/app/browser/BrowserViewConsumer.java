/*
 * Carries one int value and a kind selector so a single Consumer class can deliver that value to
 * one of three targets; accept casts its argument to the type the kind demands and passes both to
 * a static helper.
 */
package app.browser;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class BrowserViewConsumer implements Consumer {
    // Selects which action is applied to the consumed object.
    public final int kind;
    public final int progress;

    /**
     * The first argument is the value and the second the kind, which is the reverse of the field
     * order.
     */
    public BrowserViewConsumer(int i, int i2) {
        this.kind = i2;
        this.progress = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseWebChromeClient.a(progress, (BaseWebChromeClient.WebChromeClientCallback) obj);
                return;
            case 1:
                SmaatoSdkBrowserActivity.e(progress, (ProgressBar) obj);
                return;
            default:
                SmaatoSdkBrowserActivity.c(progress, (TextView) obj);
                return;
        }
    }
}
