/*
 * Shows the web route's page: a remembered WebViewHolder built around a FrameLayout that stacks a
 * WebView and a horizontal progress bar, under a back bar. An AndroidView inserts the holder's
 * main view. A WebChromeClient drives the bar from load progress, and the back action walks the
 * WebView's history before it pops the nav stack.
 */
package app.web

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.screens.backTopBar
import app.navigation.LocalNavController
import app.webview.WebViewHolder
import widgets.BGBox

object WebScreens {
    /**
     * The web route (web/{title}/{url}): back bar with [title] over a WebView that loads [url].
     * The page is hosted by a WebViewHolder (child 0 the WebView, child 1 the progress bar).
     */
    @Composable
    fun WebPage(title: String, url: String) {
        val navigator = LocalNavController.current
        val context = LocalContext.current
        // Keyed on url, so the views and the holder are built again only when the url changes.
        // Recompositions with the same url reuse the same WebView and its history.
        val holder = remember(url) {
            val mainView = FrameLayout(context)
            mainView.addView(WebView(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Added second, so it draws on top of the WebView at full width but only as tall as
            // the bar itself.
            mainView.addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            WebViewHolder(mainView, FrameLayout(context), url, { it }, { it })
        }
        BGBox {
            Column {
                backTopBar(title = title, onBack = {
                    val webView = holder.webView.value as WebView
                    // Back goes through the page history first, then leaves the route.
                    if (webView.canGoBack()) webView.goBack() else navigator.popBackStack()
                })
                // The factory runs when the view is first created. It sets up the WebView, starts
                // loading holder.linkUrl and returns the FrameLayout that holds both children.
                AndroidView(
                    factory = {
                        val webView = holder.webView.value as WebView
                        val progressBar = holder.progressBar.value as ProgressBar
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                        webView.webViewClient = WebViewClient()
                        webView.webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                progressBar.progress = newProgress
                                // Progress reaches 100 when loading is done, so the bar hides
                                // then; at 40 it stays visible and shows 40.
                                progressBar.visibility = if (newProgress >= 100) android.view.View.GONE else android.view.View.VISIBLE
                            }
                        }
                        webView.loadUrl(holder.linkUrl)
                        holder.currentView = webView
                        holder.mainView
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
