package tests.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import app.fileviewer.UnifiedFileViewerFragment;
import app.unifiedsearch.UnifiedSearchFragment;
import tests.SignedIn;
import tests.messages.MessageSendTest;
import tests.Portal;
import webview.UserAgentWebFragment;

/** Unified search from the start (MainActivity, Search tab): the typed term over the courses, units and files tabs; a file or unit hit opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnifiedSearchTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** An earlier test's course stays in the store, and the units tab searches the store: each starts from none. */
    @Before
    public void clearStore() throws InterruptedException {
        SignedIn.clearStore();
    }

    @Test
    public void typedTermOverTheResultTabs() throws Exception {
        List<Throwable> failures = new java.util.ArrayList<>();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(failures::add);
        UnifiedSearchFragment search = searched("Price");
        // The result tabs are the TabConfigs QuestionFunction 3 lists, their pages built by ScreenKind.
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
        // with its type, the portal's "document"
        assertTrue(shown.toString(), shown.contains("DOCUMENT"));
        // Tapping the file opens it in the file viewer: a remote PDF in the web viewer, under the file's name.
        find(search.requireView(), "Price list 2024.pdf").performClick();
        androidx.fragment.app.FragmentManager fm = search.requireActivity().getSupportFragmentManager();
        SignedIn.until(() -> MessageSendTest.find(fm, UserAgentWebFragment.class) != null);
        UnifiedFileViewerFragment viewer = MessageSendTest.find(fm, UnifiedFileViewerFragment.class);
        assertTrue(SignedIn.screens(search.requireActivity()).toString(), viewer != null && MessageSendTest.find(fm, UserAgentWebFragment.class) != null);
        assertTrue(SignedIn.texts(viewer).toString(), SignedIn.texts(viewer).contains("Price list 2024.pdf"));
        // The search bar emptied as the hit opened searches no more once the search's view is gone (its delayed search read the view's binding).
        SignedIn.idleFor(java.time.Duration.ofSeconds(5));
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /** A unit hit opens that unit (Price list, 1004) in the unit player. */
    @Test
    public void aUnitHitOpensTheUnit() throws Exception {
        UnifiedSearchFragment search = searched("Price");
        search.getBinding().viewPager.setCurrentItem(1, false);
        SignedIn.untilShown(search, "Price list");
        androidx.fragment.app.FragmentActivity activity = search.requireActivity();
        find(search.requireView(), "Price list").performClick();
        SignedIn.untilTimed(() -> SignedIn.screens(activity).containsAll(List.of("COURSE_UNIT", "Unit fragment 1004")));
        assertTrue(SignedIn.screens(activity).toString(), SignedIn.screens(activity).containsAll(List.of("COURSE_UNIT", "Unit fragment 1004")));
    }

    /** A course hit opens that course's details (Product basics, with its units). */
    @Test
    public void aCourseHitOpensItsDetails() throws Exception {
        UnifiedSearchFragment search = searched("Product");
        SignedIn.untilShown(search, "Product basics");
        androidx.fragment.app.FragmentActivity activity = search.requireActivity();
        find(search.requireView(), "Product basics").performClick();
        SignedIn.untilTimed(() -> SignedIn.screens(activity).contains("COURSE_DETAILS"));
        app.coursedetails.CourseDetailsFragment details = MessageSendTest.find(activity.getSupportFragmentManager(), app.coursedetails.CourseDetailsFragment.class);
        assertTrue(SignedIn.screens(activity).toString(), details != null);
        // The details show the course's own units (its first, Welcome).
        List<String> shown = SignedIn.untilShown(details, "Welcome");
        assertTrue(shown.toString(), shown.containsAll(List.of("Product basics", "Welcome")));
    }

    /** The Search tab from the start, the term typed and searched, once its result tabs show and the search is made:
     * the bar hands the term on 200 ms after the tap (its debounce, on the main looper's clock), while the tabs show
     * as the term is typed, so a wait that ended on them and then ran the looper without moving its clock never saw
     * the results (seen under load); the term is searched once the course list's refresh has stored the units. */
    private static UnifiedSearchFragment searched(String term) throws InterruptedException {
        UnifiedSearchFragment search = Portal.tab(R.id.nav_search_frame_layout, UnifiedSearchFragment.class);
        // The units tab searches the stored courses' units: the course list's refresh stores them, late on a busy machine.
        app.storage.UnitRepository stored = ((app.sync.UnitTestRepository) SignedIn.get(courses.CoursesRepository.class)).dbCourses;
        SignedIn.until(() -> app.support.util.SupportHelpers.useRealm(realm -> {
            course.db.CourseRealm course = (course.db.CourseRealm) app.storage.UnitRepository.queryCourseById(stored, (io.realm.v_2) realm, 101).e();
            return course != null && !course.getUnitList().isEmpty();
        }));
        search.getBinding().searchBar.getEditText().setText(term);
        search.getBinding().searchBar.findViewById(R.id.image_view_search).performClick();
        SignedIn.untilTimed(() -> SignedIn.texts(search).containsAll(List.of(term, "Courses", "Units", "Files")));
        SignedIn.idleFor(java.time.Duration.ofMillis(200));
        return search;
    }

    /** The clickable view (a row) that shows the text. */
    public static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            while (!view.isClickable()) view = (android.view.View) view.getParent();
            return view;
        }
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void recentSearchesAreKeptAndDeleted() throws Exception {
        UnifiedSearchFragment search = searched("Price");
        android.widget.EditText bar = search.getBinding().searchBar.getEditText();
        bar.setText("Selling");
        SignedIn.idleFor(java.time.Duration.ofSeconds(5));
        // An emptied bar shows the searches made, kept as recent searches (RecentSearchSaver, RecentSearchRepository).
        bar.setText("");
        SignedIn.untilTimed(() -> SignedIn.texts(search).contains("Selling"));
        List<String> shown = SignedIn.texts(search);
        assertTrue(shown.toString(), shown.containsAll(List.of("Price", "Selling")));
        // A row's clear button deletes that search; the clear-all button the rest.
        android.view.ViewGroup rows = search.getBinding().recyclerViewRecentSearches;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.text_title)).getText().toString().equals("Price")) {
                rows.getChildAt(i).findViewById(R.id.button_clear).performClick();
            }
        }
        SignedIn.until(() -> !SignedIn.texts(search).contains("Price"));
        shown = SignedIn.texts(search);
        assertTrue(shown.toString(), shown.contains("Selling") && !shown.contains("Price"));
        search.requireView().findViewById(R.id.button_recent_searches_clear).performClick();
        SignedIn.until(() -> !SignedIn.texts(search).contains("Selling"));
        assertTrue(SignedIn.texts(search).toString(), !SignedIn.texts(search).contains("Selling"));
    }

    @Test
    public void aTermNoFileHoldsShowsNoResultsOnTheFilesTab() throws Exception {
        UnifiedSearchFragment search = Portal.tab(R.id.nav_search_frame_layout, UnifiedSearchFragment.class);
        search.getBinding().searchBar.getEditText().setText("Zebra");
        search.getBinding().searchBar.findViewById(R.id.image_view_search).performClick();
        search.getBinding().viewPager.setCurrentItem(2, false);
        // The files page's empty view is raised to full alpha by its presenter (RefreshResultHandler), the error view not.
        SignedIn.untilTimed(() -> opaque(search.requireView(), "No results"));
        assertTrue(opaque(search.requireView(), "No results"));
        assertFalse(opaque(search.requireView(), "Network error"));
    }

    /** Whether a text is on screen: shown, and neither it nor a parent transparent (the state views hide by alpha). */
    private static boolean opaque(android.view.View view, String text) {
        if (view.getAlpha() == 0f || !view.isShown()) return false;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (opaque(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
