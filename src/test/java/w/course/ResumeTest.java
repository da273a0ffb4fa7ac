package w.course;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.coursedetails.CourseDetailsFragment;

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

import f.SignedIn;
import welvovio.CrashActionTask;

/** The Content tab's Resume goes on with the unit the learner last viewed (UnitIndexMapper 0), not the first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResumeTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void resumeOpensTheLastViewedUnit() throws Exception {
        // The learner viewed "Founder's talk" (1003, the third unit) before, as the app reports a viewed unit.
        HttpURLConnection viewed = (HttpURLConnection) new URL(session.server.address() + "/" + SignedIn.DOMAIN + "/api/v2mobile/courseunitsviewed").openConnection();
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("session.token", "");
        viewed.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((token + ":").getBytes()));
        viewed.setRequestMethod("POST");
        viewed.setDoOutput(true);
        viewed.getOutputStream().write("[{\"course_id\":101,\"unit_id\":1003}]".getBytes());
        assertEquals(200, viewed.getResponseCode());

        Fragment details = SignedIn.show(new CrashActionTask(101, null).createFragment());
        SignedIn.untilShown(details, "Product tour");
        List<Object> opened = new ArrayList<>();
        ((CourseDetailsFragment) details).getProceedEvents().subscribe(opened::add);
        details.requireView().findViewById(R.id.button_resume).performClick();
        SignedIn.until(() -> !opened.isEmpty());
        assertEquals(List.of(1003), opened);
    }
}
