package app.webview

import android.view.View
import android.widget.FrameLayout

class WebViewHolder(
    @JvmField val mainView: FrameLayout,
    val fullWebView: FrameLayout,
    var linkUrl: String,
    // Both callbacks are built as the app's merged lambdas (StateUpdateLambda,
    // DebugSettingsHandler), which are one-argument functions.
    val onWebCall: (Any?) -> Any?,
    val onFull: (Any?) -> Any?
) {

    var currentView: View? = null
    /**
     * Resolved on first access, so mainView must already hold both children.
     */
    @JvmField val webView = lazy(ChildViewGetter(this, 0))
    @JvmField val progressBar = lazy(ChildViewGetter(this, 1))
}
