/*
 * Drives the main activity from the course list into a course's Files tab and on to the file
 * viewer, then back again, waiting with SignedIn.until between steps because each screen loads
 * asynchronously. The walk into the viewer is a private static method, so the back test can run it
 * on its own activity and continue from where it stops. Two recursive lookups search the whole
 * fragment tree, child managers included: one for a resumed Files fragment with a view, one for a
 * visible file viewer.
 */
package tests.coursedetails;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.fileviewer.UnifiedFileViewerFragment;
import app.zenrelia.SharedFilesFragment;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedFilesTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** From the start: a course opened from the list, its Files tab shows the course's file, and a tapped file opens in the file viewer. */
    @Test
    public void theFilesTabShowsTheCoursesFilesAndOpensOne() throws Exception {
        theFilesTabShowsTheCoursesFilesAndOpensOne(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void theFilesTabShowsTheCoursesFilesAndOpensOne(MainActivity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        SignedIn.until(() -> SignedIn.texts(screen).contains("Product basics"));
        DownloadAllTest.first(screen, R.id.recycler_view_courses).performClick();
        // The details show a unit before the third tab (index 2), the Files tab per the test's
        // comment, is selected; selecting earlier could find no tab layout yet.
        SignedIn.until(() -> SignedIn.texts(screen).contains("Product tour"));
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The Files fragment may exist before its list has loaded, so the wait needs both the
        // fragment and the file's name in it.
        SignedIn.until(() -> files(activity.getSupportFragmentManager()) != null
                && SignedIn.texts(files(activity.getSupportFragmentManager())).contains("Price list 2024.pdf"));
        SharedFilesFragment files = files(activity.getSupportFragmentManager());
        assertTrue(SignedIn.texts(screen).toString(), files != null && SignedIn.texts(files).contains("Price list 2024.pdf"));
        DownloadAllTest.first(files.requireView(), R.id.recycler_view).performClick();
        // The wait stops on either sign of the viewer, but the assertion below asks for the
        // visible viewer fragment.
        SignedIn.until(() -> SignedIn.screens(activity).contains(UnifiedFileViewerFragment.class.getName()) || viewer(activity.getSupportFragmentManager()));
        assertTrue(SignedIn.screens(activity).toString(), viewer(activity.getSupportFragmentManager()));
    }

    /** The file viewer opened from the Files tab: its toolbar's back (the activity's back) leaves it for the Files tab. */
    @Test
    public void backLeavesTheFileViewer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        theFilesTabShowsTheCoursesFilesAndOpensOne(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The viewer's toolbar is read from its view, which may not exist yet when the fragment is
        // first found.
        SignedIn.until(() -> tests.messages.MessageSendTest.find(fm, UnifiedFileViewerFragment.class).getView() != null);
        ((com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop) tests.messages.MessageSendTest.find(fm, UnifiedFileViewerFragment.class)
                .requireView().findViewById(R.id.toolbar_top)).getLeftButton().performClick();
        // Back must both remove the viewer and bring the Files fragment back resumed with its file
        // listed; a Files fragment still paused behind the viewer is not counted by files().
        SignedIn.until(() -> !viewer(fm) && files(fm) != null && SignedIn.texts(files(fm)).contains("Price list 2024.pdf"));
        assertTrue(SignedIn.screens(activity).toString(), !viewer(fm) && files(fm) != null);
    }

    private static SharedFilesFragment files(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // A Files fragment with no view or not resumed, such as one kept on the back stack, is
            // skipped; the search is depth-first and returns the first match.
            if (f instanceof SharedFilesFragment && f.getView() != null && f.isResumed()) return (SharedFilesFragment) f;
            SharedFilesFragment nested = files(f.getChildFragmentManager());
            if (nested != null) return nested;
        }
        return null;
    }

    private static boolean viewer(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // && binds tighter than ||, so this is true for a visible viewer here or for one
            // anywhere under this fragment.
            if (f instanceof UnifiedFileViewerFragment && f.isVisible() || viewer(f.getChildFragmentManager())) return true;
        }
        return false;
    }
}
