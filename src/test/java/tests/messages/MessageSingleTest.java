package tests.messages;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import com.ixnolor.android.core.application.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import app.fileviewer.UnifiedFileViewerFragment;
import app.message.single.MessageSingleFragment;
import tests.SignedIn;
import webview.UserAgentWebFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageSingleTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the start: the Messages tab, then a tap on the inbox's message opens it (title, sender, attachment, the Reply button),
     * and the unread message is marked read on the server (PUT messages viewed), once. */
    @Test
    public void aTappedMessageOpensWithItsBodyAndIsMarkedRead() throws Exception {
        MainActivity activity = openTheInboxMessage();
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Reply", "Welcome aboard", "Adam Admin", "Price list 2024.pdf ")));
        SignedIn.until(() -> message601().contains("\"viewed\":true"));
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // a second request would have come by now
        long puts = session.server.asked.stream().filter("PUT messages"::equals).count();
        assertTrue(message601() + " " + session.server.asked, message601().contains("\"viewed\":true") && puts == 1);
    }

    /** The opened message's body shows as HTML in its web view (a whole page with the article's fonts, shown as text
     * in the view's text mode), not as text. */
    @Test
    public void theBodyShowsAsHtml() throws Exception {
        MainActivity activity = openTheInboxMessage();
        MessageSingleFragment screen = MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class);
        SignedIn.until(() -> tests.assignment.AssignmentUnitTest.shownHtml(screen.getBinding().messageWebView).contains("<p>Start with Product basics.</p>"));
        assertTrue(tests.assignment.AssignmentUnitTest.shownHtml(screen.getBinding().messageWebView).contains("<p>Start with Product basics.</p>"));
        assertTrue(texts(activity).toString(), texts(activity).stream().noneMatch(t -> t.contains("Start with Product basics") || t.contains("font-face")));
    }

    /** A message stored by an earlier load opens with its attachment while the portal can't be reached (the inbox then shows the stored messages). */
    @Test
    public void aStoredMessageOpensWithItsAttachment() throws Exception {
        MainActivity activity = openTheInboxMessage();
        MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class).getBinding().toolbar.getLeftButton().performClick();
        SignedIn.until(() -> !texts(activity).contains("Reply"));
        session.server.stop();
        SwipeRefreshLayout pull = activity.findViewById(R.id.swipe_refresh_layout); // the inbox pulled to refresh
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // the stored inbox shown, the failed request let go
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.until(() -> texts(activity).contains("Reply"));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Welcome aboard", "Price list 2024.pdf ")));
    }

    /** The opened message's attachment, tapped, opens in the file viewer under its name. */
    @Test
    public void aTappedAttachmentOpensInTheFileViewer() throws Exception {
        MainActivity activity = openTheInboxMessage();
        MessageSendTest.find(activity.getSupportFragmentManager(), MessageSingleFragment.class).getBinding().messageAttachmentView.getChildAt(0).performClick(); // the row inside the view
        SignedIn.until(() -> viewer(activity) != null);
        UnifiedFileViewerFragment viewer = viewer(activity);
        assertTrue(SignedIn.screens(activity).toString(), viewer != null && SignedIn.texts(viewer).contains("Price list 2024.pdf")
                && viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName()) instanceof UserAgentWebFragment);
    }

    /** The file viewer, once shown with its page. */
    private static UnifiedFileViewerFragment viewer(MainActivity activity) {
        UnifiedFileViewerFragment viewer = MessageSendTest.find(activity.getSupportFragmentManager(), UnifiedFileViewerFragment.class);
        return viewer != null && viewer.isVisible() && viewer.getChildFragmentManager().findFragmentByTag(UnifiedFileViewerFragment.class.getName()) != null ? viewer : null;
    }

    static MainActivity openTheInboxMessage() throws Exception {
        MainActivity activity = openTheInbox();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.until(() -> texts(activity).contains("Reply"));
        return activity;
    }

    /** From the start, the Messages tab with the inbox's message shown (the learner's, or the admin's: the wait for the
     * learner's ran its full minute for the admin). */
    public static MainActivity openTheInbox() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.tapTab(activity, R.id.nav_messages_frame_layout);
        SignedIn.until(() -> texts(activity).contains("Welcome aboard") || texts(activity).contains("Question about the workshop"));
        return activity;
    }

    /** The server's copy of the inbox message, asked with the session token the app keeps. */
    private String message601() {
        try {
            String token = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("session.token", "");
            HttpURLConnection get = (HttpURLConnection) new URL(session.server.address() + "/" + SignedIn.DOMAIN + "/api/v2mobile/messages/id:601").openConnection();
            get.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((token + ":").getBytes()));
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes());
            }
        } catch (Exception e) {
            return e.toString();
        }
    }

    static List<String> texts(MainActivity activity) {
        List<String> all = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getView() != null) all.addAll(SignedIn.texts(f));
        return all;
    }
}
