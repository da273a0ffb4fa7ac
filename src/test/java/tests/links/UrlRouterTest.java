/*
 * Opens a YouTube unit as a signed-in learner and finds the player page's WebView. It drives that
 * view's WebViewClient by hand: first the page is marked finished, then a web link is offered. The
 * test expects the client to claim the link and the app's own web view screen to appear.
 */
package tests.links;

import static tests.tests.TakeTestTest.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.ixnolor.android.core.application.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.selfcontained.SelfContainedWebviewFragment;
import app.unit5.YoutubeUnitFragment;
import tests.SignedIn;
import tests.unit.WebUnitTest;

/** Link routing (UrlRouter): in the YouTube unit's player page, whose links open outside the page once it is shown
 * (customTabs), a tapped web link is routed to the app's own web view screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlRouterTest {
    /**
     * A fresh signed-in session for each test.
     */
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void aWebLinkTappedInThePlayerPageOpensInTheAppsWebView() throws Exception {
        MainActivity activity = WebUnitTest.openUnit(0, "Customer story", 5);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The unit's fragment and its WebView appear asynchronously, so the test waits for both
        // before it reads them.
        SignedIn.until(() -> find(fm, YoutubeUnitFragment.class) != null && webView(find(fm, YoutubeUnitFragment.class).getView()) != null);
        WebView web = webView(find(fm, YoutubeUnitFragment.class).getView());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page must count as shown before the link is offered, because only then do its links
        // open outside the page.
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // True means the client took the load over instead of letting the WebView follow the link.
        boolean claimed = client.shouldOverrideUrlLoading(web, "https://www.example.org/more-stories");
        SignedIn.until(() -> find(fm, SelfContainedWebviewFragment.class) != null);
        assertTrue(claimed && find(fm, SelfContainedWebviewFragment.class) != null);
    }

    /**
     * Depth-first search that returns the first WebView in child order. A null view or a plain
     * non-group view with no WebView gives null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
