/*
 * Owns the file viewer's state and a WebView built over a MutableContextWrapper around the
 * application, so the view can outlive a screen and be given another base context. isFileRedirect
 * screens a link by scheme. toRedirectResult then reads the link's content type and reports the
 * address only when it is not HTML. onCleared hands the WebView to WebViewSetup for destruction
 * and drops the reference.
 */
package app.selfcontained;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import app.feedback.WebViewUtil;

import app.ui.base2.LongRunningViewModel;

import app.webview.WebViewSetup;

import schedulers.SchedulerProvider;

public final class FileViewerViewModel extends LongRunningViewModel {
    public final WebViewUtil webViewUtil;
    public final SchedulerProvider schedulers;
    public final Application application;
    public final FileViewerState state;

    public FileViewerViewModel(WebViewUtil webViewUtil,
                                SchedulerProvider schedulers,
                                Application application) {
        super();
        this.webViewUtil = webViewUtil;
        this.schedulers = schedulers;
        this.application = application;
        // The state must exist before the WebView, which is built over the state's wrapper.
        this.state = new FileViewerState(new MutableContextWrapper(this.application));
        state.webView = new WebView(this.state.contextWrapper);
    }

    /** Whether a link the page opened may lead to a file: an http, https or file address. */
    public final boolean isFileRedirect(String url) {
        // A URL with no scheme yields null, which matches none of the three schemes, so the result
        // is false.
        String scheme = android.net.Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme);
    }

    /** The link's address when its content is not an HTML page (a file to view), else none. Connects over the network. */
    public final UrlIsHtml toRedirectResult(String url) throws java.io.IOException {
        java.net.URLConnection connection = new java.net.URL(url).openConnection();
        String contentType;
        try {
            contentType = connection.getContentType();
        } finally {
            // Runs whether or not reading the header throws: an HttpURLConnection is disconnected,
            // and any other type has its stream closed, with a failure there ignored.
            if (connection instanceof java.net.HttpURLConnection) {
                ((java.net.HttpURLConnection) connection).disconnect();
            } else {
                try { connection.getInputStream().close(); } catch (java.io.IOException ignored) { }
            }
        }
        // A case-insensitive prefix test, so text/html; charset=utf-8 counts as HTML and a missing
        // header counts as not HTML.
        boolean isHtml = contentType != null && contentType.regionMatches(true, 0, "text/html", 0, 9);
        return new UrlIsHtml(isHtml ? null : url, isHtml);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        final WebView webView = state.webView;
        if (webView == null) { return; }
        ((WebViewSetup) this.webViewUtil).destroyWebView(webView);
        state.webView = null;
    }
}
