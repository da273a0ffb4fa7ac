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
        // The wrapper starts on the application context, so the WebView can be created before any
        // fragment exists. A fragment later rebases it.
        this.state = new FileViewerState(new MutableContextWrapper(this.application));
        state.webView = new WebView(this.state.contextWrapper);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        final WebView webView = state.webView;
        // A repeated call returns here because the WebView field is cleared after the first
        // destroy.
        if (webView == null) { return; }
        ((WebViewSetup) this.webViewUtil).destroyWebView(webView);
        state.webView = null;
    }
}
