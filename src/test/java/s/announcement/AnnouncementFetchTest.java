package s.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.d0_2;
import com.instabug.library.e_2;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import announcements.Announcement;
import app.background.InstabugDispatcher;
import app.util5.InstabugUtils;
import f.SignedIn;
import server.ReportingServer;

/** Issue #21: with announcements on, the SDK's start fetches the announcements from the reporting server, keeps them
 * and opens the first in the announcement host over the app's screen, which shows its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnouncementFetchTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @After
    public void announcementsOff() {
        d0_2.h().c.remove("ANNOUNCEMENTS");
    }

    @Test
    public void anAnnouncementOnTheServerIsFetchedKeptAndShown() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.received.put("/announcements/v2", new ArrayList<>(Arrays.asList("{\"id\": 21, \"type\": 101, \"title\": \"What's new\","
                + " \"announcement\": [{\"id\": 1, \"title\": \"Offline courses\", \"description\": \"Download a course and learn offline.\"}]}")));
        d0_2.h().c.put("ANNOUNCEMENTS", true);
        Application app = RuntimeEnvironment.getApplication();
        InstabugDispatcher.contextInstance = null;
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        Robolectric.buildActivity(Activity.class).setup(); // the app's screen the announcement shows over

        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(21, ((Announcement) shown.getSerializableExtra("announcement")).id);
        Announcement kept = InstabugUtils.getAnnouncementById(21);
        assertNotNull(kept);
        assertEquals("Offline courses", kept.items.get(0).title);

        AnnouncementActivity host = Robolectric.buildActivity(AnnouncementActivity.class, shown).setup().get();
        SignedIn.until(() -> host.r().findFragmentById(R.id.instabug_fragment_container) != null
                && host.r().findFragmentById(R.id.instabug_fragment_container).getView() != null);
        android.view.View page = host.r().findFragmentById(R.id.instabug_fragment_container).getView();
        assertEquals("Offline courses", ((TextView) page.findViewById(R.id.instabug_announcement_title)).getText().toString());
        page.findViewById(R.id.instabug_btn_submit).performClick();
        assertTrue(host.isFinishing());
        server.stop();
    }
}
