/*
 * Owns the terms screen's state and the two long-running tasks that load and accept terms, each
 * built from a TermsRequestHandler (id 1 loads, id 0 accepts). It creates one WebView from the
 * Application for the state and destroys it when the view model is cleared.
 */
package app.terms;

import android.app.Application;
import android.webkit.WebView;

import app.feedback.WebViewUtil;

import app.ui.base2.LongRunningViewModel;

import app.viewmodel.LongRunningTaskViewModel;

import results.SessionService;

import app.webview.WebViewSetup;

import app.kotlin.checks.Intrinsics;

public final class TermsViewModel extends LongRunningViewModel {
    public final WebViewUtil webViewUtil;
    public final SessionService loginUseCase;
    public final TermsState state;
    public final LongRunningTaskViewModel termsLoader;
    public final LongRunningTaskViewModel termsAcceptor;

    public TermsViewModel(WebViewUtil webViewUtil, Application application, SessionService loginUseCase) {
        super();
        Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        this.webViewUtil = webViewUtil;
        this.loginUseCase = loginUseCase;
        this.state = new TermsState(new WebView(application));
        this.termsLoader = LongRunningViewModel.flatMapTask(this, new TermsRequestHandler(this, 1));
        this.termsAcceptor = LongRunningViewModel.flatMapTask(this, new TermsRequestHandler(this, 0));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        TermsState state = this.state;
        WebView webView = state.webView;
        if (webView == null) {
            return;
        }
        ((WebViewSetup) this.webViewUtil).destroyWebView(webView);
        // Nulling the field makes a second onCleared return early and makes the response handler
        // skip rendering.
        state.webView = null;
    }
}
