package tests.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import app.model2.UnitUpdateDb;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.support.util.SupportHelpers;
import app.unit.ui.UnitFragment;
import app.unit4.UnitEmptyFragment;
import tests.ForgetSdk;
import tests.SignedIn;
import tests.coursedetails.DownloadAllTest;
import tests.messages.MessageSendTest;
import server.LearningServer;

/** From the app's start (MainApplication, signed in): the learner downloads the first course (Download all),
 * goes back to the course list and loses the network with the portal out of reach; the course card's Resume opens the
 * downloaded page (Welcome, never opened, completed automatically as it shows): completed on the device, its
 * completion queued (its submit fails for want of a connection) and nothing sent. When the network comes back (the
 * default-network callback MainApplication registers), the queued completion reaches the portal, once. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCompletionTest {
    @Rule public final ForgetSdk sdk = new ForgetSdk();
    @Rule public final SignedIn session = SignedIn.eachTest();
    /** The network lost going offline, as the system had it. */
    private Network network;
    private NetworkInfo info;

    @Test
    public void aPageCompletedOfflineIsSentWhenTheNetworkComesBack() throws Exception {
        MainActivity activity = completedOffline();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        assertTrue(session.server.received.toString(), sent().isEmpty());

        // Online again: the portal reachable (on a new port, its address set anew) and the network back.
        session.server.start(6 * 60 * 1000, true);
        System.setProperty(LearningServer.ADDRESS_PROPERTY, session.server.address());
        shadowOf(connectivity).setActiveNetworkInfo(info);
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
        Map<String, Object> unit = session.serverData("units").stream().filter(u -> u.get("id").equals(1001L)).findFirst().get();
        SignedIn.until(() -> "completed".equals(unit.get("completion_status")) && queued() == 0);
        assertEquals("completed", unit.get("completion_status"));
        assertEquals("the queue is emptied", 0, queued());
        SignedIn.until(() -> sent().size() > 1, java.time.Duration.ofSeconds(5)); // a second copy would come by now
        assertEquals(1, sent().size());
        assertTrue(sent().get(0), sent().get(0).contains("\"id\":1001") && sent().get(0).contains("\"status\":\"completed\""));
    }

    /** Leaving a downloaded unit offline (back) closes it: its "viewed" report, which fails for want of a
     * connection, is dropped (before, an OnErrorNotImplementedException reached the OkHttp thread: the app would end),
     * and the page's completion stays queued. */
    @Test
    public void leavingADownloadedUnitOfflineClosesItAndKeepsItsCompletionQueued() throws Exception {
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(e -> { if (e instanceof OnErrorNotImplementedException) escaped.add(e); });
        try {
            MainActivity activity = completedOffline();
            activity.getOnBackPressedDispatcher().onBackPressed();
            SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), UnitFragment.class) == null && card(activity) != null);
            assertTrue(SignedIn.screens(activity).toString(), card(activity) != null);
            SignedIn.until(() -> !escaped.isEmpty(), java.time.Duration.ofSeconds(5)); // the refused report fails by now
            assertEquals(List.of(), escaped);
            assertEquals("the completion stays queued", 1, queued());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** From the start: the first course downloaded (Download all), the network lost with the portal out of reach, and the
     * course card's Resume opens the downloaded page, completed on the device and its completion queued. */
    private MainActivity completedOffline() throws Exception {
        SignedIn.clearStore();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics") && card(activity) != null); // the list laid out
        card(activity).performClick();
        SignedIn.until(() -> activity.findViewById(R.id.container_download_all) != null);
        activity.findViewById(R.id.container_download_all).performClick();
        SignedIn.until(() -> DownloadAllTest.button(activity, "Download") != null); // on mobile data it asks first
        DownloadAllTest.button(activity, "Download").performClick();
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), SignedIn.get(UnitContentDownloader.class).folderName + "/101/1001/index.html");
        SignedIn.until(() -> page.exists() && offlineBadge(activity));
        assertTrue("the page's row shows it downloaded", offlineBadge(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        SignedIn.until(() -> activity.findViewById(R.id.recycler_view_units) == null && card(activity) != null);

        // Offline: the portal out of reach and the network lost, as the system tells the app.
        session.server.stop();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        network = connectivity.getActiveNetwork();
        info = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onLost(network));
        card(activity).findViewById(R.id.button_resume).performClick();
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class) != null);
        WebView web = MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class).getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().matches("http://localhost:\\d+/101/1001/temp\\.html"));
        UnitFragment player = MessageSendTest.find(activity.getSupportFragmentManager(), UnitFragment.class);
        SignedIn.until(() -> queued() > 0 && player.getViewModel().state.unitCache.get(0).getCompletionStatus() == UnitCompletionStatus.completed);
        assertEquals(UnitCompletionStatus.completed, player.getViewModel().state.unitCache.get(0).getCompletionStatus());
        assertEquals("the completion is queued", 1, queued());
        return activity;
    }

    /** The first course's card in the course list. */
    private static View card(MainActivity activity) {
        RecyclerView courses = activity.findViewById(R.id.recycler_view_courses);
        RecyclerView.ViewHolder card = courses == null ? null : courses.findViewHolderForAdapterPosition(0);
        return card == null ? null : card.itemView;
    }

    /** The Content tab's first row (Welcome) shows its offline badge. */
    private static boolean offlineBadge(MainActivity activity) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view_units);
        RecyclerView.ViewHolder row = rows == null ? null : rows.findViewHolderForAdapterPosition(0);
        return row != null && row.itemView.findViewById(R.id.image_unit_offline).getVisibility() == View.VISIBLE;
    }

    /** The unit completions the portal received. */
    private List<String> sent() {
        return session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).collect(Collectors.toList());
    }

    /** The unit completions waiting to be sent (the stored UnitUpdateDb rows). */
    private static int queued() {
        return (int) SupportHelpers.useRealm(realm -> ((io.realm.v_2) realm).b0(UnitUpdateDb.class).d().size());
    }
}
