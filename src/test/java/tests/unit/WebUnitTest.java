package tests.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tests.tests.TakeTestTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import java.io.InputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.unit.ui.UnitFragment;
import app.selfcontained.SelfContainedWebviewFragment;
import app.unit4.UnitEmptyFragment;
import app.instances.Instances;
import tests.SignedIn;


/** From the start (MainActivity, the first course, its first unit's row tapped): the web page unit's HTML is served by
 * the local web server and loaded in the unit's configured web view; once its page has loaded, the unit (completed
 * automatically) is completed and sent to the portal, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    /** The program started, the first course opened and the unit row at the position tapped. */
    public static MainActivity openUnit(int row) throws InterruptedException {
        return openUnit(0, "Welcome", row);
    }

    /** The program started, the course at the position opened (once it shows the unit named) and the unit row at the position tapped. */
    public static MainActivity openUnit(int course, String unit, int row) throws InterruptedException {
        // The stand-in Realm store is process-wide: an earlier test's downloaded units would count as downloaded here.
        SignedIn.clearStore();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        row(activity, R.id.recycler_view_courses, course).performClick();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains(unit) || activity.findViewById(R.id.recycler_view_units) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_view_units)).getAdapter() != null && ((RecyclerView) activity.findViewById(R.id.recycler_view_units)).getAdapter().getItemCount() > row);
        // The row's content (unit_row) holds the tap listener, as a finger on the row reaches it.
        row(activity, R.id.recycler_view_units, row).findViewById(R.id.unit_row).performClick();
        return activity;
    }

    /** The list's row at the position, scrolled to. */
    private static android.view.View row(MainActivity activity, int list, int position) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        rows.scrollToPosition(position);
        SignedIn.until(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The web page unit's web view, once a page is loaded in it through its client. */
    private static WebView loadedWebView(MainActivity activity) throws InterruptedException {
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitEmptyFragment.class) != null);
        WebView web = find(fm, UnitEmptyFragment.class).getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue("the page is loaded through the unit's client", shadowOf(web).getWebViewClient() != null);
        return web;
    }

    @Test
    public void theWebPageUnitsHtmlIsLoadedFromTheLocalWebServer() throws Exception {
        WebView web = loadedWebView(openUnit(0));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches("http://localhost:\\d+/101/1001/temp\\.html"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("<h1>Welcome</h1><p>What our products do.</p>"));
        }
    }

    @Test
    public void theUnitsCompletionIsSentOnceItsPageHasLoaded() throws Exception {
        MainActivity activity = openUnit(0);
        WebView web = loadedWebView(activity);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")));
        String sent = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).findFirst().orElse("none");
        assertTrue(sent, sent.contains("\"id\":1001") && sent.contains("\"course_id\":101,") && sent.contains("\"status\":\"completed\""));
        UnitFragment player = find(activity.getSupportFragmentManager(), UnitFragment.class);
        SignedIn.until(() -> player.getViewModel().state.unitCache.get(0).getCompletionStatus() == UnitCompletionStatus.completed);
        assertEquals(UnitCompletionStatus.completed, player.getViewModel().state.unitCache.get(0).getCompletionStatus());
        // Once: the units are read again after the completion, by when a second copy would have been sent.
        SignedIn.until(() -> session.server.asked.lastIndexOf("GET zenrelia") > session.server.asked.indexOf("POST submitunits"));
        assertEquals(1, session.server.asked.stream().filter("POST submitunits"::equals).count());
    }

    /** Links tapped in the web page unit: one to another host opens in the app's own web view screen (the unit is
     * locked to its host), an intent:// link in the app it names. */
    @Test
    public void aTappedLinkToAnotherHostOpensInTheAppAndAnIntentLinkElsewhere() throws Exception {
        MainActivity activity = openUnit(0);
        WebView web = loadedWebView(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.org/guide"));
        SignedIn.until(() -> find(activity.getSupportFragmentManager(), SelfContainedWebviewFragment.class) != null);
        assertNull("no other app is asked", shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"));
        Intent out = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("zxing://scan/", String.valueOf(out.getData()));
        assertEquals("com.example.scanner", out.getPackage());
    }

    /** A link in the unit's page to a page on another host (the portal's own, served as an HTML page) is loaded in
     * the app's web view screen: its content type is asked of the portal and the page loaded in the screen's web view. */
    @Test
    public void aLinkToAPageOnAnotherHostIsLoadedInTheAppsWebView() throws Exception {
        MainActivity activity = openUnit(0);
        WebView web = loadedWebView(activity);
        String page = session.server.address() + "/media/portal.html";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page));
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, SelfContainedWebviewFragment.class) != null);
        SelfContainedWebviewFragment screen = find(fm, SelfContainedWebviewFragment.class);
        WebView shown = screen.getViewModel().state.webView;
        SignedIn.until(() -> page.equals(shadowOf(shown).getLastLoadedUrl()));
        assertTrue(session.server.asked.toString(), session.server.asked.contains("GET /media/portal.html"));
        assertEquals(Boolean.TRUE, screen.getViewModel().state.isWebsite);
        assertFalse(SignedIn.texts(screen).toString(), SignedIn.texts(screen).contains("Slow connection, please wait\u2026"));
        assertTrue("the page's web view is shown in the screen", shown.getParent() == screen.getBinding().webviewContainer);
    }

    /** The unit page's video shown full screen stays over the screen once it is turned (the activity made again): its
     * overlay is laid over the new activity's window and keeps no hold on the destroyed one, over the same unit's page. */
    @Test
    public void aFullScreenVideoStaysOverTheTurnedScreenWithoutKeepingTheOldActivity() throws Exception {
        MainActivity activity = openUnit(0);
        WebView web = loadedWebView(activity);
        // The page's video asks for full screen, as the web view asks its chrome client.
        shadowOf(web).getWebChromeClient().onShowCustomView(new View(web.getContext()), () -> { });
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity turned = (MainActivity) Instances.helper.activityRef.get();
        assertNotSame(activity, turned);
        View overlay = turned.getViewModel().overlayView;
        assertTrue("the video is over the turned screen", overlay.getParent() == turned.getWindow().getDecorView());
        assertNotSame(activity, overlay.getContext());
        // The turned screen shows the same unit's page.
        WebView shown = loadedWebView(turned);
        SignedIn.until(shown::isShown);
        assertTrue("the unit's page is shown on the turned screen", shown.isShown());
    }
}
