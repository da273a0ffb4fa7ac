package tests.announcement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.ixnolor.android.core.application.ui.MainActivity;

import announcements.Announcement;
import tests.SignedIn;
import server.LearningServer;
import server.ReportingServer;

/** With announcements available in the features fetched at the app's start ("announcements": true), the
 * SDK asks the reporting server for its announcements and shows the published one over the app's first screen. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementStartTest {
    static ReportingServer server;

    @BeforeClass
    public static void serveFeatures() throws Exception {
        server = ReportingServer.startLocal();
        server.features = "{\"announcements\": true}";
        server.received.put("/announcements/v2", new ArrayList<>(Arrays.asList(
                "{\"id\": 31, \"type\": 100, \"announcement\": [{\"id\": 1, \"title\": \"New courses\"}]}")));
    }

    @Test
    public void thePublishedAnnouncementShowsOverTheFirstScreen() throws Exception {
        LearningServer learning = LearningServer.startLocal();
        try {
            // A returning learner: the domain kept as the domain step stores it (see LoginTest).
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("domain", SignedIn.DOMAIN).putString("display_domain", SignedIn.DOMAIN).commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AnnouncementActivity.class.getName(), shown.getComponent().getClassName());
            assertEquals(31, ((Announcement) shown.getSerializableExtra("announcement")).id);
        } finally {
            learning.stop();
        }
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
