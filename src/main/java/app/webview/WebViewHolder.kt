package app.webview

import android.view.View
import android.widget.FrameLayout
import app.coroutine.StateUpdateLambda
import app.forgotpassword.DebugSettingsHandler

class WebViewHolder(
    val mView: FrameLayout,
    val fullWebView: FrameLayout,
    var linkUrl: String,
    val onWebCall: StateUpdateLambda,
    val onFull: DebugSettingsHandler
) {

    var currentView: View? = null
    /**
     * Resolved on first access, so mView must already hold both children.
     */
    val webView by lazy(ChildViewGetter(this, 0))
    val progressBar by lazy(ChildViewGetter(this, 1))
}
