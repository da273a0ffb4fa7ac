package tests.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.coursedetails.CourseDetailsFragment;

import tests.SignedIn;

/** From the start: a tap on the course details' header opens the course's info sheet; a course without an intro video
 * (no intro_video_url) gets no video player (its description was taken for the video's address, and the player's
 * commit threw); a course with one plays it in the player view that the sheet's header takes in (nothing handed the
 * header its sheet, so the player's commit found no container_fragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroVideoTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void theHeaderTappedOpensTheInfoSheetWithoutAVideo() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailsFragment details = infoSheet(activity, "Product basics", "Welcome");
        assertNotNull(details.getUnitSheet());
        assertNull(details.getVideoPlayer());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UniversalVideoPlayerFragment"));
    }

    @Test
    public void theIntroVideoPlaysInTheSheetsHeader() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailsFragment details = infoSheet(activity, "Selling skills", "Pitch recording");
        View player = details.getVideoPlayer();
        assertEquals(R.id.container_video, ((View) player.getParent()).getId());
        assertTrue(details.getUnitSheet().getHeader().getView().isAttachedToWindow());
        View video = activity.getSupportFragmentManager().findFragmentByTag("UniversalVideoPlayerFragment").getView();
        assertEquals(player, video.getParent().getParent());
    }

    /** The system back closes the info sheet with its intro video, and leaves the course's details shown. */
    @Test
    public void backClosesTheInfoSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailsFragment details = infoSheet(activity, "Selling skills", "Pitch recording");
        assertTrue(details.getUnitSheet().isSheetVisible());
        activity.getOnBackPressedDispatcher().onBackPressed();
        SignedIn.untilTimed(() -> !details.getUnitSheet().isSheetVisible());
        assertTrue(!details.getUnitSheet().isSheetVisible() && details.isVisible() && !activity.isFinishing());
    }

    /** The course's row tapped in the course list, then its details' header: the details once the info sheet shows. */
    public static CourseDetailsFragment infoSheet(MainActivity activity, String course, String unit) throws Exception {
        SignedIn.until(() -> row(activity, course) != null); // the text may show before the list lays its row out
        row(activity, course).performClick();
        SignedIn.until(() -> DownloadAllTest.texts(activity).contains(unit));
        CourseDetailsFragment details = (CourseDetailsFragment) DownloadAllTest.find(activity.getSupportFragmentManager().getFragments()).requireParentFragment();
        View header = details.getBinding().courseHeader.rootView;
        long now = SystemClock.uptimeMillis();
        header.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        header.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        SignedIn.until(() -> details.getUnitSheet() != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return details;
    }

    private static View row(MainActivity activity, String course) {
        RecyclerView courses = activity.findViewById(R.id.recycler_view_courses);
        for (int i = 0; courses != null && i < courses.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = courses.findViewHolderForAdapterPosition(i);
            if (row != null && SignedIn.texts(row.itemView).contains(course)) return row.itemView;
        }
        return null;
    }
}
