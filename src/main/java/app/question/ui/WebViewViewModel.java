package app.question.ui;

import app.ui.base2.LongRunningViewModel;
import app.feedback.WebViewUtil;
import app.webview.SizeAwareWebView;

/**
 * A view model that keeps a WebView across configuration changes.
 */
public final class WebViewViewModel extends LongRunningViewModel {

    // the webview util instance to use when destroying this WebView
    public final WebViewUtil webViewUtil;

    // the view state
    public final WebViewState state = new WebViewState();

    /**
     * Create a WebView view model.
     *
     * @param webViewUtil the webViewUtil instance to use when destroying this WebView
     */
    public WebViewViewModel(final WebViewUtil webViewUtil) {
        super();

        // Kept for onCleared, the only place this class uses it.
        this.webViewUtil = webViewUtil;
    }

    /**
     * Destroy the stored WebView when the view model is cleared.
     */
    @Override public final void onCleared() {
        super.onCleared();

        WebViewState l = state;
        SizeAwareWebView webView = l.webView;
        // With nothing stored there is nothing to destroy.
        if (webView == null) return;

        webViewUtil.destroyWebView(webView);

        // de-reference for GC
        l.webView = null;
    }
}
