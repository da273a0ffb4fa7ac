package tests.unit;

import static org.junit.Assert.assertTrue;
import static tests.tests.TakeTestTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import java.io.InputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.craft.UnitEmptyFragment;
import tests.SignedIn;

/** From the start (the second course, its craft unit's row tapped): the craft's published page is loaded in the unit's
 * configured web view, and the completion its content reports through the page's bridge is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CraftUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void thePublishedPageIsLoadedAndItsReportedCompletionSent() throws Exception {
        FragmentManager fm = WebUnitTest.openUnit(1, "Interactive deck", 5).getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitEmptyFragment.class) != null && find(fm, UnitEmptyFragment.class).getViewModel().state.webView != null
                && shadowOf(find(fm, UnitEmptyFragment.class).getViewModel().state.webView).getLastLoadedUrl() != null);
        UnitEmptyFragment page = find(fm, UnitEmptyFragment.class);
        WebView web = page.getViewModel().state.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/media/deck\\.html") && shadowOf(web).getWebViewClient() != null);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("Android.updateCraftProgress"));
        }
        // The page's Finish button calls the bridge the view model offers as "Android".
        page.getViewModel().updateCraftProgress("{\"status\":\"completed\",\"state\":\"slide-3\"}");
        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")));
        String sent = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).findFirst().orElse("none");
        assertTrue(sent, sent.contains("\"course_id\":102,") && sent.contains("\"id\":2006") && sent.contains("\"status\":\"completed\""));
    }
}
