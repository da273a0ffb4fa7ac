package tests.coursedetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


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

import app.course.CourseUnitListFragment;

import tests.SignedIn;

/** From the start: a unit opened from the Content tab is checked (ActionConsumer 2) and downloaded (the web page saved under the downloader's folder)
 * and, back on the tab, its row shows it downloaded; the toolbar's download menu then clears all the course's content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitDownloadTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void anOpenedUnitIsDownloadedAndClearAllClearsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> DownloadAllTest.texts(activity).contains("Product basics"));
        DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).performClick();
        SignedIn.until(() -> DownloadAllTest.texts(activity).contains("Welcome"));
        CourseUnitListFragment list = DownloadAllTest.find(activity.getSupportFragmentManager().getFragments());
        DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_units).findViewById(R.id.unit_row).performClick();
        // the main thread's tasks one by one, from the tap's to the access check's answer (which unchecks it): the row is checked
        boolean checked = false;
        for (int i = 0; i < 50 && !checked; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            checked = list.getAdapter2().getUnits().get(0).selected;
        }
        assertTrue("the opened unit's row is checked", checked);
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), SignedIn.get(UnitContentDownloader.class).folderName + "/101/1001/index.html");
        SignedIn.until(page::exists);
        SignedIn.until(() -> DownloadAllTest.downloaded(list, 1001), java.time.Duration.ofSeconds(10));
        assertTrue(page.exists());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // the Content tab shown again (its view made anew)
        SignedIn.until(() -> shown(activity) != null && DownloadAllTest.offlineBadge(shown(activity), 0));
        CourseUnitListFragment tab = shown(activity);
        assertTrue(DownloadAllTest.offlineBadge(tab, 0));
        assertFalse("the document unit, not opened", DownloadAllTest.downloaded(tab, 1004));

        ((app.coursedetails.CourseDetailsFragment) tab.requireParentFragment()).getBinding().toolbar.getRightButton().performClick();
        String clearAll = activity.getString(R.string.clear_all_downloaded_content);
        SignedIn.until(() -> DownloadAllTest.button(activity, clearAll) != null);
        DownloadAllTest.button(activity, clearAll).performClick();
        SignedIn.until(() -> !DownloadAllTest.downloaded(tab, 1001) && !DownloadAllTest.offlineBadge(tab, 0) && !page.exists());
        assertFalse(DownloadAllTest.offlineBadge(tab, 0));
        assertFalse(page.exists());
    }

    private static CourseUnitListFragment shown(MainActivity activity) {
        CourseUnitListFragment tab = DownloadAllTest.find(activity.getSupportFragmentManager().getFragments());
        return tab != null && tab.getView() != null ? tab : null;
    }
}
