/*
 * Checks that the recent-search history is capped by running 51 searches in a row through the
 * course searcher. It waits for each one to end, then reads the stored recent-search queries and
 * expects exactly 50 of them, none of which is the first.
 */
package tests.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.course2.CourseSearcher;
import app.search2.RecentSearch;
import app.support.util.SupportHelpers;
import tests.SignedIn;

/** The unified search keeps its 50 latest searches (CourseSearcher's save, then RecentSearchTrimmer):
 * the 51st search made drops the oldest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentSearchTrimTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theOldestSearchBeyondFiftyIsDropped() throws Exception {
        CourseSearcher searcher = (CourseSearcher) SignedIn.get(app.usecase.SearchUseCase.class);
        // i runs from 0 to 50 inclusive, so 51 searches ("term 0" to "term 50") are made, one more
        // than are kept.
        for (int i = 0; i <= 50; i++) {
            AtomicBoolean done = new AtomicBoolean();
            // The error callback sets done too, so a failing search still ends the wait instead of
            // stalling the loop.
            searcher.searchCourses("term " + i).subscribe(x -> { }, e -> done.set(true), () -> done.set(true));
            // Waiting for each search before starting the next keeps their order, so "term 0" is
            // always the oldest.
            SignedIn.until(done::get);
        }
        // The query strings are collected inside the useRealm callback, so the returned list is
        // complete before the callback returns.
        List<?> kept = (List<?>) SupportHelpers.useRealm(realm -> ((io.realm.v_2) realm).b0(RecentSearch.class).d().stream().map(s -> ((RecentSearch) s).getQuery()).collect(java.util.stream.Collectors.toList()));
        assertEquals(kept.toString(), 50, kept.size());
        assertFalse(kept.contains("term 0"));
    }
}
