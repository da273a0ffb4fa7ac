package app.feedback

import android.view.ViewGroup
import android.webkit.WebView

/** The app's helper that adds its WebViews to their containers and destroys them. */
interface WebViewUtil {
    fun attachWebView(webView: WebView, containerView: ViewGroup, layoutParams: ViewGroup.LayoutParams? = null)

    fun destroyWebView(webView: WebView)
}
