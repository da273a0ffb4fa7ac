package tests.offline;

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

import app.dialog.MessageDialog;
import app.unit4.UnitEmptyFragment;
import tests.SignedIn;
import tests.unit.WebUnitTest;
import tests.messages.MessageSendTest;

/** A unit opened once is kept for offline use (a web page's HTML saved, its download completed_metadata_only,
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
