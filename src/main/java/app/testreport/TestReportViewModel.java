package app.testreport;

import android.app.Application;
import android.webkit.WebView;
import app.feedback.WebViewUtil;
import app.navigation.child.ChildRouterManager;
import app.player2.PlayerSettings;
import app.player2.QuestionReportGenerator;
import app.ui.base2.LongRunningViewModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The test report screen's model: the unit reported on and the report's WebView, the report built for it. */
public final class TestReportViewModel extends LongRunningViewModel {
    public final PlayerSettings settings;
    public final ChildRouterManager router;
    public final WebViewUtil webViewUtil;
    public final Application application;
    /** The unit reported on (unit) and the WebView the report shows in (webView). */
    public final QuestionFeedbackState webViewCache = new QuestionFeedbackState(null);
    public final QuestionReportGenerator formatter;

    public TestReportViewModel(PlayerSettings settings, ChildRouterManager router, WebViewUtil webViewUtil, Application application) {
        this.settings = settings;
        this.router = router;
        this.webViewUtil = webViewUtil;
        this.application = application;
        this.formatter = (QuestionReportGenerator) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(QuestionReportGenerator.class), null, null);
    }

    /** The report's HTML page for the unit; none when the unit has nothing to report (the router is cleared then). */
    public final Observable<String> loadReport(kotlin.Unit unit) {
        return Observable.just(unit).map(new TestReportHandler(this, 0)::invoke)
                .flatMap(unitHolder -> (Observable<?>) new TestReportHandler(this, 2).invoke(unitHolder))
                .flatMap(page -> (Observable<String>) page);
    }

    /** The page as the URL the report's WebView loads (made once from the application). */
    public final String toReportItems(String page) {
        if (webViewCache.webView == null) {
            webViewCache.webView = new WebView(application);
        }
        return "data:text/html;charset=utf-8;base64," + android.util.Base64.encodeToString(page.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    @Override
    public void onCleared() {
        if (webViewCache.webView != null) {
            webViewUtil.destroyWebView(webViewCache.webView);
        }
        super.onCleared();
    }
}
