/*
 * Cleanup that runs when a Compose disposable effect leaves composition, in one of two modes
 * chosen by $r8$classId, acting on the value held in the shared MutableState. Mode 0 cancels a
 * Timer. Every other mode settles a pending home navigation and then tears down a WebView holder.
 */
package signin;

import android.webkit.WebView;

import app.util2.NavigationHelper;

import app.webview.WebViewHolder;

import java.util.Timer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import flags.NavigationFlags;

public final class ResourceDisposer implements DisposableEffectResult {
    public final int $r8$classId;
    public final MutableState $refreshTimer$delegate;

    public ResourceDisposer(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.$refreshTimer$delegate = mutableState;
    }

    @Override // runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.$r8$classId) {
            case 0:
                Timer timer = (Timer) this.$refreshTimer$delegate.getValue();
                // The state can hold null when no timer was started, and then this mode does
                // nothing.
                if (timer != null) {
                    timer.cancel();
                }
                break;
            default:
                if (NavigationFlags.pendingHome) {
                    NavigationHelper.navigateToHome();
                }
                // The flag is cleared whether or not navigation happened, so a later dispose does
                // not navigate home again.
                NavigationFlags.pendingHome = false;
                WebViewHolder webViewHolder = (WebViewHolder) this.$refreshTimer$delegate.getValue();
                if (webViewHolder != null) {
                    webViewHolder.mainView.removeAllViews();
                    ((WebView) webViewHolder.webView.getValue()).destroy();
                }
                break;
        }
    }
}
