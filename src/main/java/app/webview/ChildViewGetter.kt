/*
 * Returns a child of holder.mainView by index: 0 gives child 0 as WebView, any other index gives
 * child 1 as ProgressBar.
 */
package app.webview

import android.webkit.WebView
import android.widget.ProgressBar

class ChildViewGetter(val holder: WebViewHolder, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> holder.mainView.getChildAt(0) as WebView
            else -> holder.mainView.getChildAt(1) as ProgressBar
        }
    }

}
