package app.testreport;

import android.webkit.WebView;
import kotlin.Pair;

/** Shows a test report: loads the report's HTML page into the report's WebView. */
public final class ReportLauncher {
    public void show(Pair<WebView, String> page) {
        page.getFirst().loadDataWithBaseURL(null, page.getSecond(), "text/html", "utf-8", null);
    }
}
