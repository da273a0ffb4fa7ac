@file:JvmName("WebViews")

package app.webview

import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import app.feedback.WebViewConfig
import app.feedback.WebViewUtil

/**
 * Sets [webView] up as [config] says, with the app's web view client (link routing, errors, page
 * events to these listeners) and chrome client (pop-up windows, file chooser, full screen video).
 * [onReceivedError] gets an UnknownScheme, NoConnection or GenericError.
 */
fun WebViewUtil.configure(
    webView: WebView,
    config: WebViewConfig,
    onPageFinished: (() -> Any?)? = null,
    onPageStarted: (() -> Any?)? = null,
    onReceivedError: ((Any) -> Any?)? = null,
    onPageCommitVisible: (() -> Any?)? = null,
    onReceivedHttpAuthRequest: ((HttpAuthHandler) -> Any?)? = null,
) {
    val setup = this as WebViewSetup
    webView.settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        mixedContentMode =
            if (config.allowMixedContent) WebSettings.MIXED_CONTENT_ALWAYS_ALLOW else WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, config.allowThirdPartyCookies)
    if (config.disableHardwareAcceleration) webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    fun page(callback: (() -> Any?)?, kind: Int) = WebViewCallback(callback?.let { ps.a_2 { it() } }, kind)
    webView.webViewClient = AppWebViewClient(
        setup.log, setup.webServer,
        WebViewAssetLoader.Builder().addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(webView.context)).build(),
        config,
        onReceivedError?.let { ps.b_2 { error -> it(error) } },
        page(onPageCommitVisible, 0), page(onPageFinished, 1), page(onPageStarted, 2),
        onReceivedHttpAuthRequest?.let { ps.b_2 { handler -> it(handler as HttpAuthHandler) } },
    )
    webView.webChromeClient = AppWebChromeClient(null, config, setup.eventBus, setup.androidUtil)
}


/**
 * The Java callers' form: the seven values after [util], with a mask of those left at their
 * defaults (bit i for value i; none when it is not given); a value whose bit is set is not read.
 */
@Suppress("UNCHECKED_CAST")
@JvmOverloads
fun configure(
    util: WebViewUtil, webView: WebView, config: WebViewConfig?, onPageFinished: Any?, onPageStarted: Any?,
    onReceivedError: Any?, onPageCommitVisible: Any?, onReceivedHttpAuthRequest: Any?, defaults: Int = 0,
) {
    fun <T> given(bit: Int, value: Any?) = if (defaults and (1 shl bit) == 0) value as T? else null
    util.configure(
        webView, given(1, config) ?: WebViewConfig(), given(2, onPageFinished), given(3, onPageStarted),
        given(4, onReceivedError), given(5, onPageCommitVisible), given(6, onReceivedHttpAuthRequest),
    )
}
