/*
 * Controls how pages load in a WebView. It decides which navigations stay in the view and which go
 * to other apps, serves asset requests through a WebViewAssetLoader and forwards page lifecycle
 * events to optional listeners. Main-page load failures become UnknownScheme, NoConnection or
 * GenericError events. onPageStarted records currentUrl and clears handledExternally, and
 * handleUrlOverride and reportLoadError set handledExternally when an IntentUriHandler takes a
 * URL. onReceivedError uses both fields to drop errors for other URLs and for loads already passed
 * on, while firstLoad keeps the first navigation from being proposed as external.
 */
package app.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.player2.DocumentUriHandler;
import app.player2.IntentUriHandler;
import app.player2.UrlRouter;

import logging.Logger2;

import java.util.Collection;
import java.util.Locale;


import web.GenericError;
import web.NoConnection;
import web.UnknownScheme;
import app.feedback.WebViewConfig;

import su.s_2;

import app.logging.ArgumentListsKt;

import app.common.ui.DiagnosticsJson;


import server.WebServer;

/**
 * App-specific: implements WebViewClient to enhance the WebView behaviour.
 */
public final class AppWebViewClient extends WebViewClient {

    public final Logger2 log;
    public final WebServer webServer;
    public final androidx.webkit.WebViewAssetLoader assetLoader;
    public final WebViewConfig settings;
    public final ps.b_2 eventListener;
    public final ps.c_2 commitVisibleListener;
    public final ps.c_2 pageFinishedListener;
    public final ps.c_2 pageStartedListener;
    public final ps.b_2 httpAuthListener;
    /**
     * Stays true until the first handleUrlOverride call that reaches the external-proposal step,
     * or until the first onPageFinished, whichever comes first.
     */
    public boolean firstLoad = true;
    /**
     * URL of the page that started last; load errors are reported only against it.
     */
    public String currentUrl;
    /**
     * Set when a URL was handed to an IntentUriHandler, and it suppresses the error event for that
     * load until the next onPageStarted.
     */
    public boolean handledExternally;

    public AppWebViewClient(
            Logger2 log,
            WebServer webServer,
            androidx.webkit.WebViewAssetLoader assetLoader,
            WebViewConfig settings,
            ps.b_2 eventListener,
            WebViewCallback commitVisibleListener,
            WebViewCallback pageFinishedListener,
            WebViewCallback pageStartedListener,
            ps.b_2 httpAuthListener
    ) {
        this.log = log;
        this.webServer = webServer;
        this.assetLoader = assetLoader;
        this.settings = settings;
        this.eventListener = eventListener;
        this.commitVisibleListener = commitVisibleListener;
        this.pageFinishedListener = pageFinishedListener;
        this.pageStartedListener = pageStartedListener;
        this.httpAuthListener = httpAuthListener;
    }

    public final void reportLoadError(WebView view, String description, String failingUrl) {
        if (view != null) {
            // Clears the failed page from the view before the error is logged and classified.
            view.loadData("", "", "");
        }
        String errorMessage = "*** WebView Error: " + (failingUrl == null ? "" : failingUrl) + " -> " + (description != null ? description : "");
        ArgumentListsKt.warn(log, errorMessage);

        // Lower-casing with Locale.ROOT keeps the check independent of the description's case and
        // of the device locale.
        boolean isUnknownScheme = description != null && kr.c_2.f(description.toLowerCase(Locale.ROOT), "net::err_unknown_url_scheme");
        boolean isNoConnection = description != null && kr.c_2.f(description.toLowerCase(Locale.ROOT), "net::err_internet_disconnected");

        if (isUnknownScheme) {
            Context context = view != null ? view.getContext() : null;
            // If the context or the failing URL is missing, this branch falls through to the
            // GenericError event below.
            if (context != null && failingUrl != null) {
                // An unknown-scheme error gives the system one more chance to open the URL. If
                // that works, no error event is sent and later errors for the same load are
                // suppressed.
                if (DiagnosticsJson.tryHandle(new IntentUriHandler(context, 1), failingUrl)) {
                    handledExternally = true;
                    return;
                }
                if (eventListener != null) {
                    eventListener.b(new UnknownScheme());
                }
                return;
            }
        } else if (isNoConnection) {
            if (eventListener != null) {
                eventListener.b(NoConnection.INSTANCE);
            }
            return;
        }

        // Reached for any other description, for a null description, and for unknown-scheme errors
        // without a context or URL.
        if (eventListener != null) {
            eventListener.b(GenericError.INSTANCE);
        }
    }

    /**
     * Returns true when the WebView must not load url itself. The checks run in order and the
     * first one that decides wins: the server base URL match, the optional urlOverrideHandler, an
     * IntentUriHandler, mailto and tel links, schemes other than http and https, redirects, the
     * lockToHost rule and finally a UrlRouter.
     */
    public final boolean handleUrlOverride(WebView webView, String url, String host, boolean isRedirect) {
        String lastSegment = s_2.n1(url, '/');
        WebServer localServer = (WebServer) webServer;
        // A match against the local server's base URL is claimed without any handling, so that
        // load never happens in the WebView.
        if (kr.c_2.f(lastSegment, localServer.getBaseUrl())) {
            return true;
        }

        WebViewConfig settings = this.settings;
        boolean handled = false;
        kotlin.jvm.functions.Function3 interceptor = settings.urlOverrideHandler;
        // A true result from the configured handler ends the decision; false lets the built-in
        // rules run.
        if (interceptor != null && ((Boolean) interceptor.invoke(webView, url, host)).booleanValue()) {
            return true;
        }

        Context context = webView.getContext();
        IntentUriHandler handler = new IntentUriHandler(context, 1);

        // When the intent handler takes the URL, handledExternally keeps the resulting load error
        // from being reported.
        if (DiagnosticsJson.tryHandle(handler, url)) {
            handledExternally = true;
            return true;
        }

        String lowerUrl = url.toLowerCase(Locale.ROOT);

        if (s_2.d1(lowerUrl, "mailto:", false) ||
                s_2.d1(url.toLowerCase(Locale.ROOT), "tel:", false)) {
            // A mailto or tel link that the handler cannot open falls through to the redirect and
            // host rules below.
            handled = handler.handleUri(url);
        } else {
            Iterable<String> httpSchemes = (Iterable<String>) ArgumentListsKt.listOf(new String[]{"http", "https"});
            boolean deviatingScheme;

            // Any scheme other than http(s) is handed to the system
            if (httpSchemes instanceof Collection && ((Collection<String>) httpSchemes).isEmpty()) {
                deviatingScheme = true;
            } else {
                deviatingScheme = true;
                for (String scheme : httpSchemes) {
                    Locale locale = Locale.ROOT;
                    String lower = scheme.toLowerCase(locale);
                    String urlLower = url.toLowerCase(locale);
                    if (s_2.d1(urlLower, lower + "://", false)) {
                        deviatingScheme = false;
                        break;
                    }
                }
            }

            handled = deviatingScheme;
            if (deviatingScheme) {
                // The result of handleUri is ignored, so a non-http URL is claimed even if no app
                // opened it and the WebView never tries to load it.
                handler.handleUri(url);
            }
        }

        if (handled) {
            return true;
        }
        // Redirects are never claimed from here on, so the WebView follows them even under
        // lockToHost.
        if (isRedirect) {
            return false;
        }
        if (settings.lockToHost) {
            // The host of the page now shown is compared with the request's host. A null current
            // URL is parsed from an empty string and yields a null host.
            Uri parsedUri = Uri.parse(webView.getUrl() != null ? webView.getUrl() : "");
            boolean isExternal = !kr.c_2.f(parsedUri.getHost(), host);
            // Navigation to a different host goes to DocumentUriHandler and is claimed, while
            // same-host navigation returns false and loads in place. Under lockToHost, firstLoad
            // is neither read nor cleared.
            if (isExternal) {
                DocumentUriHandler.INSTANCE.handleUri(url);
            }
            return isExternal;
        }

        boolean isFirst = firstLoad;
        firstLoad = false;
        // On the first call proposedExternal is false whatever the settings. On later calls it is
        // true with alwaysExternal, or with customTabs when the URL is not an asset URL of the
        // local server. UrlRouter makes the final decision from that proposal.
        boolean proposedExternal = !isFirst && (settings.alwaysExternal ||
                (settings.customTabs && !localServer.isAssetUrl(url)));
        Context innerContext = webView.getContext();
        return new UrlRouter(innerContext, proposedExternal).handleUri(url);
    }

    /**
     * Notify the host application that the current page has become visible
     */
    @Override
    public final void onPageCommitVisible(final WebView view, final String url) {
        super.onPageCommitVisible(view, url);
        ps.c_2 listener = this.commitVisibleListener;
        if (listener != null) {
            listener.k(view, url);
        }
    }

    /**
     * Notify the host application that a page has finished loading
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Also clears firstLoad for pages that never passed through handleUrlOverride, such as one
        // started with loadUrl.
        firstLoad = false;

        ps.c_2 listener = this.pageFinishedListener;
        if (listener != null) {
            listener.k(view, url);
        }

        // findViewWithTag searches the WebView and its child views, so a view tagged "progress"
        // inside the WebView is hidden once loading finishes.
        ViewGroup viewGroup = view != null ? (ViewGroup) view.findViewWithTag("progress") : null;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Notify the host application that a page has started loading.
     */
    @Override
    public final void onPageStarted(
            WebView view,
            String url,
            Bitmap favicon
    ) {
        super.onPageStarted(view, url, favicon);
        // Recorded first so that error callbacks for this load can be matched against it;
        // handledExternally is reset for the new load.
        this.currentUrl = url;
        this.handledExternally = false;
        ps.c_2 listener = this.pageStartedListener;
        if (listener != null) {
            listener.k(view, url);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onReceivedError(
            WebView view,
            int errorCode,
            String description,
            String failingUrl
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        String currentUrl = this.currentUrl;
        // Errors are reported only when the failing URL passes the kr.c_2.f check against
        // currentUrl, so nothing is reported before any page has started.
        if (currentUrl == null || !kr.c_2.f(currentUrl, failingUrl)) {
            return;
        }
        if (this.handledExternally) {
            return;
        }
        reportLoadError(view, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpAuthRequest(
            WebView view,
            HttpAuthHandler handler,
            String host,
            String realm
    ) {
        ps.b_2 listener = this.httpAuthListener;
        if (listener != null) {
            // With a listener, the handler is passed on so the listener can proceed or cancel.
            // Without one, the WebView's default handling applies.
            listener.b(handler);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedHttpError(
            WebView view,
            WebResourceRequest request,
            WebResourceResponse errorResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedSslError(
            WebView view,
            SslErrorHandler handler,
            SslError error
    ) {
        // The default handling cancels the load; the error is only logged here and never sent as
        // an event.
        super.onReceivedSslError(view, handler, error);
        String description = error != null ? error.toString() : "";
        ArgumentListsKt.warn(this.log, "*** WebView SSL Error: " + description);
    }

    @Override
    public final boolean onRenderProcessGone(
            WebView view,
            RenderProcessGoneDetail detail
    ) {
        super.onRenderProcessGone(view, detail);
        // Returning true tells the WebView that the app has dealt with the lost renderer, so the
        // app process is not killed. The dead WebView is not replaced here.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(
            WebView view,
            WebResourceRequest request
    ) {
        // Requests matching a registered path (prefix "/assets/") are served from the app's assets.
        return this.assetLoader.shouldInterceptRequest(request.getUrl());
    }

    /**
     * Allow the host application to handle a new URL in the WebView
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view == null) {
            // Without a view or a URL, the decision is left to the default WebViewClient
            // behaviour.
            return super.shouldOverrideUrlLoading(null, request);
        }
        Uri uri = request != null ? request.getUrl() : null;
        if (uri == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        String urlString = uri.toString();
        String host = request.getUrl() != null ? request.getUrl().getHost() : null;
        boolean isRedirect = request.isRedirect();
        request.isForMainFrame();
        request.hasGesture();
        // Subframe navigations follow the same rules as main-frame ones, because only the redirect
        // flag is passed on.
        return handleUrlOverride(view, urlString, host, isRedirect);
    }

    @Override
    public final void onReceivedError(
            WebView view,
            WebResourceRequest request,
            WebResourceError error
    ) {
        super.onReceivedError(view, request, error);
        String currentUrl = this.currentUrl;
        // String.valueOf turns the request URL into a string, so a missing URL still yields a
        // value to compare.
        if (currentUrl == null || !kr.c_2.f(currentUrl, String.valueOf(request != null ? request.getUrl() : null))) {
            return;
        }

        String description;
        // WebResourceError.getDescription needs API level 23; older levels use the error's
        // toString text instead.
        if (Build.VERSION.SDK_INT >= 23) {
            CharSequence text = error != null ? error.getDescription() : null;
            description = text != null ? text.toString() : null;
        } else {
            description = error != null ? error.toString() : null;
        }

        if (this.handledExternally) {
            return;
        }
        reportLoadError(view, description, request != null && request.getUrl() != null ? request.getUrl().toString() : null);
    }

    /**
     * Allow the host application to handle a new URL in the WebView
     */
    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view == null) {
            return super.shouldOverrideUrlLoading(null, url);
        }
        if (url == null) {
            return super.shouldOverrideUrlLoading(view, "");
        }
        String host = Uri.parse(url).getHost();
        // This older overload carries no redirect flag, so each navigation through it can be
        // claimed by every rule, including lockToHost.
        return handleUrlOverride(view, url, host, false);
    }
}
