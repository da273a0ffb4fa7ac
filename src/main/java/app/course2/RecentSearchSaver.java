/*
 * Supplies the two mapping steps of a search for CourseSearcher: saving the query as a recent
 * search, or searching stored courses for it. The constructor used fixes which step runs. The two
 * constructors differ only in argument order: (CourseSearcher, String) gives variant 1 and
 * (String, CourseSearcher) gives variant 0. Both steps return a new reactive source rather than a
 * plain value.
 */
package app.course2;

import com.squareup.moshi.l0_2;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import app.storage.RecentSearchRepository;
import app.storage.UnitRepository;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import app.search2.RecentSearch;
import app.sync.RecentSearchesRepository;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.attachment.capture.TransactionSubscriber;
import app.unit.ui.UnitStateLambda;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchSaver implements Function<Object, Object> {
    // 0 stores the query as a recent search, otherwise searches the local courses
    public final int variant;
    public final CourseSearcher courseSearcher;
    public final String query;

    /**
     * Putting the searcher first selects variant 1, the stored-course search.
     */
    public RecentSearchSaver(CourseSearcher courseSearcher, String str) {
        this.variant = 1;
        this.courseSearcher = courseSearcher;
        this.query = str;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = this.variant;
        String str = this.query;
        final CourseSearcher courseSearcher = this.courseSearcher;
        switch (i2) {
            // The incoming Boolean is unboxed and ignored, and null throws NullPointerException.
            case 0:
                ((Boolean) obj).booleanValue();
                RecentSearch recentSearch = new RecentSearch();
                kr.c_2.o(str, "<set-?>");
                recentSearch.query = str;
                RecentSearchContext context = RecentSearchContext.UNIFIED;
                kr.c_2.o(context, "value");
                recentSearch.contextName = context.toString();
                // lastUsed takes the current epoch time in milliseconds at the moment this step
                // runs.
                recentSearch.lastUsed = System.currentTimeMillis();
                final ArrayList arrayList = new ArrayList();
                arrayList.addAll(courseSearcher.searchableCourses);
                // The new search goes in at index 0, ahead of the copied entries. The field then
                // receives the new list, so a list object read earlier stays unchanged.
                arrayList.add(0, recentSearch);
                courseSearcher.searchableCourses = arrayList;
                RecentSearchesRepository recentSearchesRepository = courseSearcher.recentSearchesRepository;
                recentSearchesRepository.getClass();
                RecentSearchRepository recentSearchRepository = recentSearchesRepository.dbRecentSearches;
                recentSearchRepository.getClass();
                UnitStateLambda saveTask = new UnitStateLambda(24, recentSearch);
                SchedulerProvider schedulerProvider = (SchedulerProvider) util.StringUtils.resolve(20);
                TransactionSubscriber transactionSubscriber = new TransactionSubscriber(saveTask);
                pq.l_2 observable = new vj.b_2(1, transactionSubscriber);
                AppSchedulers appSchedulers = (AppSchedulers) schedulerProvider;
                // The save uses a provider resolved by util.StringUtils.resolve and cast to
                // AppSchedulers for its computation scheduler, then the main scheduler of
                // recentSearchRepository's own schedulers. Two scheduler providers are therefore
                // involved.
                return observable.x(appSchedulers.computation()).q(appSchedulers.computation()).q(((AppSchedulers) recentSearchRepository.schedulers).main());
            default:
                List list = (List) obj;
                kr.c_2.o(list, "courses");
                UnitRepository unitRepository = courseSearcher.dbCourses;
                unitRepository.getClass();
                kr.c_2.o(str, "query");
                app.storage.ObservableTask searchTask = new app.storage.ObservableTask(unitRepository, str, 1);
                pq.l_2 observable2 = new vj.b_2(1, searchTask);
                AppSchedulers appSchedulers2 = (AppSchedulers) courseSearcher.schedulers;
                // The stored-course search gets io for both x and q, and com.squareup.moshi.l0_2
                // receives the incoming course list.
                o0_2 searched = observable2.x(appSchedulers2.io()).q(appSchedulers2.io());
                l0_2 coursesMapper = new l0_2(5, list);
                return new io.reactivex.rxjava3.internal.operators.observable.l0_2(searched, coursesMapper, 0);
        }
    }

    /**
     * Putting the query first selects variant 0, the recent-search save.
     */
    public RecentSearchSaver(String str, CourseSearcher courseSearcher) {
        this.variant = 0;
        this.query = str;
        this.courseSearcher = courseSearcher;
    }
}
