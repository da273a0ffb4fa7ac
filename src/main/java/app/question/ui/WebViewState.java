/*
 * Holds a WebView reference and a populated flag as a mutable value, whose equality, hash and text
 * form all use both fields.
 */
package app.question.ui;

import java.util.Objects;

import app.webview.SizeAwareWebView;

/**
 * This class stores a WebView instance so that it can be re-used if needed.
 *
 * @see WebViewViewModel
 */
public final class WebViewState {

    public SizeAwareWebView webView = null;
    public boolean hasPopulatedWebView = false;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewState)) {
            return false;
        }
        WebViewState other = (WebViewState) o;
        // Objects.equals counts two null webViews as equal, so two fresh states compare equal.
        if (!Objects.equals(webView, other.webView)) {
            return false;
        }
        return hasPopulatedWebView == other.hasPopulatedWebView;
    }

    @Override
    public final int hashCode() {
        SizeAwareWebView webView = this.webView;
        // With no webView and the flag set, the hash is 0 * 31 + 1 = 1.
        int result = (webView == null ? 0 : webView.hashCode()) * 31;
        return result + (hasPopulatedWebView ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "State(webView=" + webView + ", hasPopulatedWebView=" + hasPopulatedWebView + ")";
    }
}
