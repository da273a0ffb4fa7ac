package f.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import app.unit.ui.UnitFragment;

import f.SignedIn;
import k.messages.MessageSendTest;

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
        DownloadAllTest.button(activity, "Download").performClick();
        CourseUnitListFragment list = DownloadAllTest.find(activity.getSupportFragmentManager().getFragments());
        UnitContentDownloader downloader = SignedIn.get(UnitContentDownloader.class);
        SignedIn.until(() -> session.server.asked.contains("GET /media/talk.mp3") && downloader.activeDownloads.isEmpty()
                && DownloadAllTest.downloaded(list, 1001) && DownloadAllTest.downloaded(list, 1004) && !progressShown(list));
        DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_units).findViewById(R.id.unit_row).performClick();
        SignedIn.until(() -> player(activity) != null);
        assertTrue("the tapped row's unit opens", player(activity) != null);
        assertEquals("Welcome", 1001, player(activity).getViewModel().state.unitId);
    }

    /** The download progress bar is on screen: its container held up from the list's bottom (hidden, it goes below it). */
    private static boolean progressShown(CourseUnitListFragment list) {
        ConstraintLayout.LayoutParams place = (ConstraintLayout.LayoutParams) list.getBinding().containerDownloadProgress.getLayoutParams();
        return place.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID;
    }

    private static UnitFragment player(MainActivity activity) {
        return MessageSendTest.find(activity.getSupportFragmentManager(), UnitFragment.class);
    }
}
