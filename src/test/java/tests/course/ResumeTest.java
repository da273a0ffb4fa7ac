/*
 * Records through the server's HTTP API that unit 1003 of course 101 was viewed, then starts the
 * main activity and opens the first course. The test subscribes to the details screen's proceed
 * events and taps Resume. The only event must be position 2, the index of the third unit, not 0.
 * The record is sent straight to the session's server with the stored session token before the
 * activity starts.
 */
package tests.course;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.coursedetails.CourseDetailsFragment;
import com.ixnolor.android.core.application.ui.MainActivity;
import org.robolectric.Robolectric;

import com.engineeringacademy.android.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tests.SignedIn;

/** From the start: the Content tab's Resume asks to go on with the unit the learner last viewed (UnitIndexMapper 0),
 * not the first, by its position in the list, as the details screen's proceed stream reads it (RefreshPipeline 6). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResumeTest {
    /**
     * The rule signs in each test, which supplies the server address and the stored token used
     * below.
     */
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void resumeGoesOnWithTheLastViewedUnit() throws Exception {
        // The learner viewed "Founder's talk" (1003, the third unit) before, as the app reports a viewed unit.
        HttpURLConnection viewed = (HttpURLConnection) new URL(session.server.address() + "/" + SignedIn.DOMAIN + "/api/v2mobile/courseunitsviewed").openConnection();
        // Mode 0 is MODE_PRIVATE; if no token is stored, the empty default is used.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("session.token", "");
        // Basic authentication with the token as the user name and an empty password, so "token:"
        // is what gets Base64-encoded.
        viewed.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((token + ":").getBytes()));
        viewed.setRequestMethod("POST");
        viewed.setDoOutput(true);
        // The body is a JSON array with one viewed entry, course 101 and unit 1003.
        viewed.getOutputStream().write("[{\"course_id\":101,\"unit_id\":1003}]".getBytes());
        // getResponseCode sends the request and waits for the reply; any status other than 200
        // fails here, before the activity starts.
        assertEquals(200, viewed.getResponseCode());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).performClick();
        // "Product tour" on screen shows that the details have loaded their units.
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product tour"));
        List<Object> opened = new ArrayList<>();
        // Subscribed before the tap so the event is not missed; every emitted value is added to
        // the list.
        details(activity.getSupportFragmentManager()).getProceedEvents().subscribe(opened::add);
        activity.findViewById(R.id.button_resume).performClick();
        SignedIn.until(() -> !opened.isEmpty());
        // List.of(2) equals only a list holding exactly one Integer 2, so an extra event or a
        // different position fails.
        assertEquals("the third unit's position", List.of(2), opened);
    }

    /**
     * Depth-first search through nested child fragment managers; returns the first match, or null
     * if there is none.
     */
    private static CourseDetailsFragment details(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            CourseDetailsFragment found = f instanceof CourseDetailsFragment ? (CourseDetailsFragment) f : details(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
