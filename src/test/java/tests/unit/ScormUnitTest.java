package tests.unit;

import static org.junit.Assert.assertTrue;
import static tests.tests.TakeTestTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.ixnolor.android.core.application.ui.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.rx.init.UnitEmptyFragment;
import tests.SignedIn;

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

    /** Opens the SCORM unit from its row and waits until its host web view has loaded a page. */
    private static UnitEmptyFragment open() throws InterruptedException {
        MainActivity activity = WebUnitTest.openUnit(1, "Objection handling", 3);
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitEmptyFragment.class) != null
                && shadowOf(find(fm, UnitEmptyFragment.class).getViewModel().state.hostWebView).getLastLoadedUrl() != null);
        return find(fm, UnitEmptyFragment.class);
    }

    @Test
    public void theLaunchedPackageIsServedLoadedAndItsCompletionSent() throws Exception {
        UnitEmptyFragment page = open();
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

    /** The learner's saved SCORM data on the portal (the unit's extra_params) reaches the launcher's runtime values. */
    @Test
    public void theLearnersSavedDataReachesTheRuntime() throws Exception {
        for (Map<String, Object> unit : session.serverData("units")) {
            if (Long.valueOf(2004).equals(unit.get("id"))) {
                unit.put("extra_params", Map.of("scorm", Map.of("lesson_status", "incomplete", "lesson_location", "slide-4",
                        "suspend_data", "q1=b;q2=a", "student_id", 11L, "student_name", "Learner, Lena")));
            }
        }
        String launcher = read(new URL(shadowOf(open().getViewModel().state.hostWebView).getLastLoadedUrl()));
        assertTrue(launcher, launcher.contains("\"suspend_data\":\"q1=b;q2=a\",") && launcher.contains("\"lesson_location\":\"slide-4\",")
                && launcher.contains("\"lesson_status\":\"incomplete\",") && launcher.contains("\"student_id\":11,"));
    }
}
