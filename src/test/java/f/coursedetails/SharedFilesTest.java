package f.coursedetails;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import app.course.files.SharedFileViewModel;
import app.search3.SearchResultsAdapter;
import app.zenrelia.SharedFilesFragment;
import f.SignedIn;
import welvovio.CrashActionTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedFilesTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The Files tab loads the course's shared files (its own course's, from the portal) into its list. */
    @Test
    public void theFilesTabLoadsTheCoursesFiles() throws Exception {
        Fragment details = SignedIn.show(new CrashActionTask(101, null).createFragment());
        SignedIn.untilShown(details, "Product tour");
        ((TabLayout) details.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        SignedIn.until(() -> files(details) != null && files(details).b() > 0);
        SearchResultsAdapter files = files(details);
        assertEquals(1, files.b());
        assertEquals("Price list 2024.pdf", ((SharedFileViewModel) files.items.get(0)).name);
    }

    private static SearchResultsAdapter files(Fragment details) {
        for (Fragment tab : details.getChildFragmentManager().getFragments()) {
            if (tab instanceof SharedFilesFragment && tab.getView() != null) {
                return (SearchResultsAdapter) ((RecyclerView) tab.requireView().findViewById(R.id.recycler_view)).getAdapter();
            }
        }
        return null;
    }
}
