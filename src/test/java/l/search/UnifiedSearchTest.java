package l.search;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import app.units.screens.ScreenKind;
import app.unifiedsearch.UnifiedSearchFragment;
import f.SignedIn;

/** Unified search: the typed term over the courses, units and files tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnifiedSearchTest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = new SignedIn();
    }

    @After
    public void signOut() {
        session.stop();
    }

    @Test
    public void typedTermOverTheResultTabs() throws Exception {
        ((app.sync.UnitTestRepository) SignedIn.get(courses.CoursesRepository.class)).syncCourses(true).blockingLast();
        UnifiedSearchFragment search = (UnifiedSearchFragment) SignedIn.show(ScreenKind.UNIFIED_SEARCH.createFragment());
        search.getBinding().searchBar.getEditText().setText("Price");
        search.getBinding().searchBar.findViewById(R.id.image_view_search).performClick();
        // The result tabs are the TabConfigs QuestionFunction 3 lists, their pages built by ScreenKind.
        SignedIn.until(() -> SignedIn.texts(search).containsAll(List.of("Price", "Courses", "Units", "Files")));
        List<String> shown = SignedIn.texts(search);
        assertTrue(shown.toString(), shown.containsAll(List.of("Price", "Courses", "Units", "Files")));
        // The units tab lists the stored course's unit whose name holds the term (TaskLambda 11's _units.name query).
        search.getBinding().viewPager.setCurrentItem(1, false);
        shown = SignedIn.untilShown(search, "Price list");
        assertTrue(shown.toString(), shown.containsAll(List.of("Price list", "Product basics")));
        // The files tab lists the portal's file whose name holds the term (searchuserfiles).
        search.getBinding().viewPager.setCurrentItem(2, false);
        shown = SignedIn.untilShown(search, "Price list 2024.pdf");
        assertTrue(shown.toString(), shown.contains("Price list 2024.pdf"));
    }
}
