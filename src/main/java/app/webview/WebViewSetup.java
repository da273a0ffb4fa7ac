/*
 * Shared helper for setting up WebViews. The constructor turns off debugging of web contents,
 * attachWebView clears a WebView's background and adds it to a container, and destroyWebView tears
 * one down. webContent exposes a state flow that starts as null, while the logger, HTML source,
 * server and event bus are only stored.
 */
package app.webview;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.event.EventBus;
import logging.Logger2;

import kotlin.collections.c0_2;

import app.player2.HtmlSource;

import server.WebServer;

import com.ixnolor.android.core.application.util.AndroidUtil;
import app.feedback.WebViewUtil;

/**
 * App-specific: a global helper around [WebView]
 */
public final class WebViewSetup implements WebViewUtil {

    public final Logger2 log;
    public final HtmlSource htmlConstants;
    public final WebServer webServer;
    public final EventBus eventBus;
    public final AndroidUtil androidUtil;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> webContent = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public WebViewSetup(
            Logger2 log,
            HtmlSource htmlConstants,
            WebServer webServer,
            EventBus eventBus,
            AndroidUtil androidUtil
    ) {
        this.log = log;
        this.htmlConstants = htmlConstants;
        this.webServer = webServer;
        this.eventBus = eventBus;
        this.androidUtil = androidUtil;

        try {
            // The setting is static and covers every WebView in the app. Any Throwable is
            // swallowed, so the helper can still be built when the call fails.
            WebView.setWebContentsDebuggingEnabled(false);
        } catch (Throwable th) {
        }
    }

    public final void attachWebView(
            WebView webView,
            ViewGroup containerView,
            ViewGroup.LayoutParams layoutParams
    ) {
        androidhelpers.ViewHelpers.B(webView);
        // A fully transparent background lets the container show through until the page draws.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        // Without layout params, the container's default parameters are used.
        if (layoutParams == null) {
            containerView.addView(webView);
        } else {
            containerView.addView(webView, layoutParams);
        }
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<Object> getWebContent() {
        return webContent;
    }

    public final void destroyWebView(WebView webView) {
        androidhelpers.ViewHelpers.B(webView);
        // After destroy the WebView must not be used again; ViewHelpers.B runs first here, just as
        // in attachWebView.
        webView.destroy();
    }
}
