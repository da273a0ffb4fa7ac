package tests.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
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
import tests.SignedIn;
import server.ReportingServer;

/** With announcements on, the SDK's start fetches the announcements from the reporting server, keeps them
 * and opens the first in the announcement host over the app's screen, which shows its page; ended by the user, it is
 * kept answered, sent to the reporting server and not shown again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnouncementFetchTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void anAnnouncementOnTheServerIsFetchedKeptShownAndDismissed() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.received.put("/announcements/v2", new ArrayList<>(Arrays.asList("{\"id\": 21, \"type\": 101, \"title\": \"What's new\","
                + " \"announcement\": [{\"id\": 1, \"title\": \"Offline courses\", \"description\": \"Download a course and learn offline.\"},"
                + " {\"id\": 2, \"title\": \"Dark mode\"}]}")));
        server.features = "{\"announcements\": true}";
        Intent shown = fetchedAndShown();
        assertEquals(21, ((Announcement) shown.getSerializableExtra("announcement")).id);
        Announcement kept = InstabugUtils.getAnnouncementById(21);
        assertNotNull(kept);
        assertEquals("Offline courses", kept.items.get(0).title);

        AnnouncementActivity host = Robolectric.buildActivity(AnnouncementActivity.class, shown).setup().get();
        SignedIn.until(() -> page(host) != null && ((RecyclerView) page(host).findViewById(R.id.instabug_new_feature_list)).getChildCount() == 2);
        assertEquals("What's new", ((TextView) page(host).findViewById(R.id.instabug_announcement_title)).getText().toString());
        RecyclerView features = page(host).findViewById(R.id.instabug_new_feature_list);
        assertEquals("Dark mode", ((TextView) features.getChildAt(1).findViewById(R.id.new_feature_title)).getText().toString());
        page(host).findViewById(R.id.instabug_btn_submit).performClick();
        SignedIn.untilTimed(host::isFinishing);
        assertTrue(host.isFinishing());
        assertTrue(InstabugUtils.getAnnouncementById(21).userInteraction.answered);
        // Sent to the reporting server with its events (shown), then kept sent (no longer ready to send).
        SignedIn.until(() -> server.received.containsKey("/announcements/21/responses") && InstabugUtils.getReadyToSendAnnouncements().isEmpty());
        JSONObject sent = new JSONObject(server.received.get("/announcements/21/responses").get(0));
        assertEquals("SHOW", sent.getJSONArray("events").getJSONObject(0).getString("event_type"));
        assertTrue(InstabugUtils.getReadyToSendAnnouncements().isEmpty());

        // The next start fetches it again: kept answered, it is not shown, nor is a paused one; the next one on the server is.
        server.received.get("/announcements/v2").add("{\"id\": 23, \"type\": 100, \"paused\": true, \"announcement\": [{\"id\": 4, \"title\": \"Badges\"}]}");
        server.received.get("/announcements/v2").add("{\"id\": 22, \"type\": 100, \"announcement\": [{\"id\": 3, \"title\": \"Forums\"}]}");
        Intent next = fetchedAndShown();
        assertEquals(22, ((Announcement) next.getSerializableExtra("announcement")).id);
        // A single announcement (type 100) shows its page, which its button ends and sends as well.
        AnnouncementActivity second = Robolectric.buildActivity(AnnouncementActivity.class, next).setup().get();
        SignedIn.until(() -> page(second) != null);
        assertEquals("Forums", ((TextView) page(second).findViewById(R.id.instabug_announcement_title)).getText().toString());
        page(second).findViewById(R.id.instabug_btn_submit).performClick();
        SignedIn.until(() -> server.received.containsKey("/announcements/22/responses"));
        assertTrue(InstabugUtils.getAnnouncementById(22).userInteraction.answered);
        server.stop();
    }

    /** An ended announcement the server refuses (429) stays ready to send: the next start sends it again. */
    @Test
    public void aRefusedAnnouncementIsSentAgainAtTheNextStart() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.received.put("/announcements/v2", new ArrayList<>(Arrays.asList("{\"id\": 24, \"type\": 100, \"announcement\": [{\"id\": 5, \"title\": \"Certificates\"}]}")));
        server.limited.put("/announcements/24/responses", 60);
        server.features = "{\"announcements\": true}";
        AnnouncementActivity host = Robolectric.buildActivity(AnnouncementActivity.class, fetchedAndShown()).setup().get();
        SignedIn.until(() -> page(host) != null);
        page(host).findViewById(R.id.instabug_btn_submit).performClick();
        SignedIn.until(() -> server.received.containsKey("/announcements/24/responses") && InstabugUtils.getReadyToSendAnnouncements().size() == 1);
        assertTrue(server.received.get("/announcements/24/responses").isEmpty());

        server.limited.clear();
        startSdk();
        SignedIn.until(() -> !server.received.get("/announcements/24/responses").isEmpty() && InstabugUtils.getReadyToSendAnnouncements().isEmpty());
        assertTrue(new JSONObject(server.received.get("/announcements/24/responses").get(0)).has("answered_at"));
        server.stop();
    }

    /** Without the announcements feature (not available to the app), the features fetched at the SDK's start fetch none. */
    @Test
    public void withAnnouncementsOffNoneAreFetched() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        startSdk();

        SignedIn.until(() -> server.received.containsKey("/features"));
        Thread.sleep(1000);
        assertTrue(!server.received.containsKey("/announcements/v2"));
        server.stop();
    }

    /** The SDK started (built, its features fetched) over the app's screen: the announcement host it opens. */
    private static Intent fetchedAndShown() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        startSdk();
        Robolectric.buildActivity(Activity.class).setup(); // the app's screen the announcement shows over

        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), shown.getComponent().getClassName());
        return shown;
    }

    /** The SDK built (its features fetched at its start). */
    private static void startSdk() {
        InstabugDispatcher.contextInstance = null;
        new i_2(12, new e_2(RuntimeEnvironment.getApplication(), "token"), Feature.State.ENABLED).run();
    }

    private static android.view.View page(AnnouncementActivity host) {
        androidx.fragment.app.Fragment page = host.r().findFragmentById(R.id.instabug_fragment_container);
        return page == null ? null : page.getView();
    }
}
