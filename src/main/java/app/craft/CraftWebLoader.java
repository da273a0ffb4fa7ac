/*
 * One callback type whose action field picks the job. Action 0 takes an Optional URL and loads it
 * into the view model's WebView. Any other action takes a completion status and calls the
 * fragment's updateCompletionState.
 */
package app.craft;

import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;

import app.background.HubTask;
import app.feedback.WebViewConfig;
import app.feedback.WebViewUtil;
import app.webview.WebViews;
import app.navigation3.DispatchLambda;
import optional.Optional;
import kotlin.Unit;
import java.lang.ref.WeakReference;
import java.net.URL;
import app.kotlin.checks.Intrinsics;
import ps.b_2;
import qs.m_2;
import su.s_2;

public final class CraftWebLoader extends m_2 implements b_2 {
    public final int action;
    public final UnitEmptyFragment fragment;

    public CraftWebLoader(final UnitEmptyFragment fragment, final int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object b(final Object o) {
        final Unit a = Unit.INSTANCE;
        final UnitEmptyFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                final Optional optional = (Optional)o;
                Intrinsics.o(optional, "it");
                final URL url = (URL)optional.value;
                if (url != null) {
                    final String s = url.toString();
                    Intrinsics.n(s, "url.toString()");
                    // Loads only when s_2.L0 rejects the string and the WebView still exists;
                    // after onCleared the WebView is null.
                    if (!s_2.L0(s)) {
                        final WebView webView = fragment.getViewModel().state.webView;
                        if (webView != null) {
                            // The page callbacks get a weak reference, so the WebView does not
                            // keep the fragment alive.
                            final WeakReference<UnitEmptyFragment> reference = new WeakReference<>(fragment);
                            final WebViewConfig config = new WebViewConfig(false, false, false, false, false, false, null, true, null, false, true, 7679);
                            webView.setBackground(new ColorDrawable(-1));
                            // Cache mode 2 is LOAD_NO_CACHE, so page loads bypass the cache.
                            webView.getSettings().setCacheMode(2);
                            // Mode 0 hands downloads to DocumentUriHandler.
                            webView.setDownloadListener(new UrlDownloadListener(0));
                            WebViews.configure(fragment.getViewModel().webViewUtil, webView, config, new CraftPageCallback(8, reference), null, new CraftPageCallback(22, reference), null, null);
                            webView.loadUrl(url.toString());
                        }
                    }
                    // The address is cleared whenever a URL arrives, loaded or not, so the same
                    // address is not loaded twice.
                    fragment.getViewModel().state.url = null;
                }
                return a;
            }
            default:
                // Returns Unit whatever happens, so a refresh failure never reaches the caller.
                Intrinsics.o((CraftUnitViewModel.CompletionStatus)o, "it");
                try {
                    fragment.updateCompletionState();
                } catch (final Throwable t) {
                    // failures while refreshing are ignored
                }
                return a;
        }
    }
}
