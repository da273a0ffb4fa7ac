package tests.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import app.course.CourseUnitListFragment;
import app.unit.UnitViewState;
import app.unit.ui.UnitFragment;

import tests.SignedIn;
import tests.messages.MessageSendTest;

/** From the start: Download all on the first course, where the audio unit's file fails (the portal has none) and the
 * YouTube unit only keeps its address (it stayed queued for good: its row checked, the progress bar at 83% and every
 * row tap dropped). Once the downloads have ended, the progress bar is gone and a tapped row opens its unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadAllEndTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void onceTheDownloadsHaveEndedATappedRowOpensItsUnit() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> DownloadAllTest.texts(activity).contains("Product basics"));
        DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).performClick();
        SignedIn.until(() -> DownloadAllTest.texts(activity).contains("Welcome"));
        activity.findViewById(R.id.container_download_all).performClick();
        SignedIn.until(() -> DownloadAllTest.button(activity, "Download") != null); // on mobile data it asks first
        UnitContentDownloader downloader = SignedIn.get(UnitContentDownloader.class);
        CourseUnitListFragment list = DownloadAllTest.find(activity.getSupportFragmentManager().getFragments());
        // a download held: once the first units are through and the Price list's has started, the downloader's thread
        // waits until the test has looked (the units' ends, the Price list's too, wait for it)
        CountDownLatch looked = new CountDownLatch(1);
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            if (Thread.currentThread().getName().startsWith("RxSingleScheduler") && downloader.findActiveDownload(1004) != null) await(looked);
            run.run();
        });
        try {
            DownloadAllTest.button(activity, "Download").performClick();
            SignedIn.until(() -> progressShown(list) && downloading(list));
            assertTrue("the progress bar is shown while a unit downloads", progressShown(list) && downloading(list));
        } finally {
            looked.countDown();
            RxJavaPlugins.setScheduleHandler(null);
        }
        SignedIn.until(() -> session.server.asked.contains("GET /media/talk.mp3") && downloader.activeDownloads.isEmpty()
                && DownloadAllTest.downloaded(list, 1001) && DownloadAllTest.downloaded(list, 1004) && !progressShown(list));
        DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_units).findViewById(R.id.unit_row).performClick();
        SignedIn.until(() -> player(activity) != null);
        assertTrue("the tapped row's unit opens", player(activity) != null);
        assertEquals("Welcome", 1001, player(activity).getViewModel().state.unitId);
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await(SignedIn.LIMIT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The download progress bar is on screen: its container shown and held up from the list's bottom (hidden, it goes below it). */
    private static boolean progressShown(CourseUnitListFragment list) {
        View container = list.getBinding().containerDownloadProgress;
        return container.getVisibility() == View.VISIBLE
                && ((ConstraintLayout.LayoutParams) container.getLayoutParams()).bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID;
    }

    /** A unit still downloads: its row checked, its content not yet downloaded. */
    private static boolean downloading(CourseUnitListFragment list) {
        for (UnitViewState unit : list.getAdapter2().getUnits()) if (unit.selected && !Boolean.TRUE.equals(unit.downloaded)) return true;
        return false;
    }

    private static UnitFragment player(MainActivity activity) {
        return MessageSendTest.find(activity.getSupportFragmentManager(), UnitFragment.class);
    }
}
