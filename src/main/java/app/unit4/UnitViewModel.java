package app.unit4;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import app.feedback.WebViewUtil;

import app.player2.HtmlSource;

import app.ui.base.BaseViewModel;

import app.ui.base2.LongRunningViewModel;

import app.viewmodel.LongRunningTaskViewModel;

import app.webview.WebViewSetup;

import logging.Logger2;

import schedulers.SchedulerProvider;
import org.koin.core.component.KoinComponent;

/**
 * Holds the unit WebView, its state, and the loader that turns a UnitInfo into a load on
 * background and main schedulers.
 */
public final class UnitViewModel extends BaseViewModel implements KoinComponent {
    public final Logger2 log;
    public final SchedulerProvider schedulers;
    public final WebViewUtil webViewUtil;
    public final HtmlSource htmlConstants;
    public final Application application;
    public final UnitWebViewState state;
    public final LongRunningTaskViewModel loader;

    public UnitViewModel(Logger2 log,
                          SchedulerProvider schedulers,
                          WebViewUtil webViewUtil,
                          HtmlSource htmlConstants,
                          Application application) {
        super();
        this.log = log;
        this.schedulers = schedulers;
        this.webViewUtil = webViewUtil;
        this.htmlConstants = htmlConstants;
        this.application = application;
        this.state = new UnitWebViewState(new MutableContextWrapper(this.application));
        // The WebView is created eagerly over a wrapper based on the application context, so it
        // exists before any view attaches.
        this.state.webView = new WebView(this.state.contextWrapper);
        // Kind 0 of UnitLoadAction becomes the loader's task, which is invoked from refresh
        // requests.
        this.loader = LongRunningViewModel.flatMapTask(this, new UnitLoadAction(this, 0));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        final WebView webView = this.state.webView;
        // A repeated call returns here because the WebView field is cleared after the first
        // destroy.
        if (webView == null) { return; }
        ((WebViewSetup) this.webViewUtil).destroyWebView(webView);
        this.state.webView = null;
    }

    /** Loads the unit's page unless it is loaded already (UnitLoadAction kind 1); emits its URL in an Optional (empty when it failed). */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Object> maybeHandleArguments(UnitInfo info) {
        return (io.reactivex.rxjava3.core.Observable<Object>) pq.l_2.of(new UnitLoadAction(this, 1).b(new RefreshParams(info)));
    }

    /** The learner is on the unit: the time spent counts from the first call. */
    public final void notifyStartOfInteraction() {
        if (this.startTime == null) {
            this.startTime = util.TextTrimmer.nowSeconds();
        }
    }

    /** The page failed: it is not kept as loaded, so the next load tries again. */
    public final void onReceivedError() {
        this.state.url = null;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }
}
