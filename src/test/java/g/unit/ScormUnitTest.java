package g.unit;

import static org.junit.Assert.assertTrue;
import static h.tests.TakeTestTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.ixnolor.android.core.application.ui.MainActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.rx.init.UnitEmptyFragment;
import f.SignedIn;

/** From the start (the second course, its SCORM unit's row tapped): the unit's package is downloaded and unpacked, the
 * launcher page written from its imsmanifest.xml is served by the local web server and loaded in the unit's host web
 * view, framing the package's lesson; the lesson's completion, reported through the page's bridge, is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScormUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    private static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void theLaunchedPackageIsServedLoadedAndItsCompletionSent() throws Exception {
        MainActivity activity = WebUnitTest.openUnit(1, "Objection handling", 3);
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitEmptyFragment.class) != null
                && shadowOf(find(fm, UnitEmptyFragment.class).getViewModel().state.hostWebView).getLastLoadedUrl() != null);
        UnitEmptyFragment page = find(fm, UnitEmptyFragment.class);
        WebView web = page.getViewModel().state.hostWebView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches("http://localhost:\\d+/102/2004/android-scorm-launcher-v1\\.html"));
        String launcher = read(new URL(url));
        assertTrue(launcher, launcher.contains("<iframe src=\"lesson.html\"") && launcher.contains("<script src=\"scorm.js\""));
        assertTrue(read(new URL(new URL(url), "lesson.html")).contains("Listen first, then answer the concern."));
        // The lesson commits through the launcher's API (scorm.js), which hands its values to the app's bridge.
        page.getViewModel().updateScormProgress("{\"lesson_status\":\"passed\",\"lesson_location\":\"end\"}");
        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")));
        String sent = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).findFirst().orElse("none");
        assertTrue(sent, sent.contains("\"course_id\":102,") && sent.contains("\"id\":2004") && sent.contains("\"status\":\"completed\"")
                && sent.contains("\"lesson_location\":\"end\""));
    }
}
