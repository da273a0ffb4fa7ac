package m.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import app.course.config.CourseListConfig;
import app.dialog.MessageDialog;
import app.model2.UnitUpdateDb;
import app.network5.NetworkReachabilityMonitor;
import app.session4.OfflineSyncManager;
import app.support.util.SupportHelpers;
import go.TextTrimmer;
import server.LearningServer;
import util.StringUtils;
import app.unit4.UnitEmptyFragment;
import f.SignedIn;
import g.unit.WebUnitTest;
import k.messages.MessageSendTest;

/** Issue #15: a unit opened once is kept for offline use (a web page's HTML saved, its download completed_metadata_only,
 * the row's offline badge); with the network lost, its row tapped again passes the access check
 * (UnitDownloadCoordinator: the stored download) and the player shows the saved page from the local web server; a unit
 * never downloaded is refused with its message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void aDownloadedPageOpensOffline() throws Exception {
        MainActivity activity = WebUnitTest.openUnit(0);
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), SignedIn.get(UnitContentDownloader.class).folderName + "/101/1001/index.html");
        SignedIn.until(() -> page.exists());
        activity.getOnBackPressedDispatcher().onBackPressed();
        SignedIn.until(() -> activity.findViewById(R.id.recycler_view_units) != null && MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class) == null);

        tapOffline(activity, 0);
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class) != null);
        assertTrue(SignedIn.screens(activity).toString(), MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class) != null);
        WebView web = MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class).getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches("http://localhost:\\d+/101/1001/temp\\.html"));
    }

    /** A downloaded page opened again with the portal out of reach (stopped, the network lost) is completed as its page
     * loads: its submit fails for want of a connection (yp.NetworkError: ConnectException) and the completion is queued
     * (only api.ConnectionFailure was, which the network layer never gives); nothing goes out while offline, and when the
     * network comes back (the portal reachable again) the queue is sent. */
    @Test
    public void aPageCompletedOfflineIsSentWhenTheNetworkComesBack() throws Exception {
        MainActivity activity = WebUnitTest.openUnit(0);
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), SignedIn.get(UnitContentDownloader.class).folderName + "/101/1001/index.html");
        SignedIn.until(() -> page.exists());
        activity.getOnBackPressedDispatcher().onBackPressed();
        SignedIn.until(() -> activity.findViewById(R.id.recycler_view_units) != null && MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class) == null);

        session.server.stop();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        android.net.NetworkInfo info = connectivity.getActiveNetworkInfo();
        tapOffline(activity, 0);
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class) != null);
        WebView web = MessageSendTest.find(activity.getSupportFragmentManager(), UnitEmptyFragment.class).getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        SignedIn.until(() -> queued() > 0);
        assertEquals("the completion is queued", 1, queued());

        // The sync sends the queue when the network returns past its retry window since its last sending (the start's).
        OfflineSyncManager sync = (OfflineSyncManager) StringUtils.resolve(6);
        SignedIn.until(() -> TextTrimmer.now() - sync.retryCount >= ((CourseListConfig) sync.config).maxRetryDelaySeconds);
        assertTrue(session.server.received.stream().noneMatch(r -> r.startsWith("POST submitunits")));
        session.server.start(6 * 60 * 1000, true); // the portal reachable again (on a new port, its address set anew)
        System.setProperty(LearningServer.ADDRESS_PROPERTY, session.server.address());
        shadowOf(connectivity).setActiveNetworkInfo(info);
        // The system tells the app's network callback (MainApplication registers it; SignedIn starts the app without it).
        ((NetworkReachabilityMonitor) sync.reachabilityManager).getNetworkCallback().onAvailable(network);
        java.util.Map<String, Object> unit = session.serverData("units").stream().filter(u -> u.get("id").equals(1001L)).findFirst().get();
        SignedIn.until(() -> "completed".equals(unit.get("completion_status")));
        String sent = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).findFirst().orElse("none");
        assertTrue(sent, sent.contains("\"id\":1001") && sent.contains("\"status\":\"completed\""));
        assertEquals("completed", unit.get("completion_status"));
    }

    /** The unit completions waiting to be sent (the stored UnitUpdateDb rows). */
    private static int queued() {
        return (int) SupportHelpers.useRealm(realm -> ((io.realm.v_2) realm).b0(UnitUpdateDb.class).d().size());
    }

    /** A unit never opened (its page not saved) tapped offline: the access check's stored-download step finds no
     * content and the learner is told so; the player does not open. */
    @Test
    public void aNeverDownloadedPageTappedOfflineIsSaidNotAvailableOffline() throws Exception {
        SignedIn.clearStore();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        RecyclerView courses = activity.findViewById(R.id.recycler_view_courses);
        SignedIn.until(() -> courses.findViewHolderForAdapterPosition(0) != null);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.until(() -> activity.findViewById(R.id.recycler_view_units) != null);
        tapOffline(activity, 0);
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.untilTimed(() -> MessageSendTest.find(fm, MessageDialog.class) != null && MessageSendTest.find(fm, MessageDialog.class).getView() != null);
        assertTrue(SignedIn.screens(activity).toString(), MessageSendTest.find(fm, MessageDialog.class) != null);
        assertTrue(SignedIn.texts(MessageSendTest.find(fm, MessageDialog.class)).contains("This unit is not available offline."));
        assertNull(MessageSendTest.find(fm, UnitEmptyFragment.class));
    }

    /** The network lost (MainApplication's network callback told), and the unit row at the position tapped. */
    private static void tapOffline(MainActivity activity, int row) throws InterruptedException {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onLost(network));
        RecyclerView rows = activity.findViewById(R.id.recycler_view_units);
        SignedIn.until(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.unit_row).performClick();
    }
}
