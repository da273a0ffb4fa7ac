package app.feedback

import android.view.ViewGroup
import android.webkit.WebView
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's helper that adds its WebViews to their containers and destroys them. */
interface WebViewUtil {
    fun attachWebView(webView: WebView, containerView: ViewGroup, layoutParams: ViewGroup.LayoutParams? = null)

    fun destroyWebView(webView: WebView)

    /** The latest content a unit's page loader handed on for its web views. */
    val webContent: MutableStateFlow<Any?>
}
