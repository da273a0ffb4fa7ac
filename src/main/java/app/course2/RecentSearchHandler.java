/*
 * Serves CourseSearcher's search chain as both a consumer and a mapping function, with variant
 * choosing the behaviour. Variant 0 clears or trims the searcher's searchableCourses. Any other
 * variant reloads the UNIFIED recent searches or notifies searchSubject. All state it touches
 * lives on the CourseSearcher passed in, so several handlers on one searcher write the same
 * fields.
 */
package app.course2;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import app.storage.RecentSearchRepository;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import app.sync.RecentSearchesRepository;
import schedulers.AppSchedulers;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchHandler implements Consumer<Object>, Function<Object, Object> {
    // selects which of the merged operations this instance performs
    public final int variant;
    public final CourseSearcher courseSearcher;

    public RecentSearchHandler(CourseSearcher courseSearcher, int i) {
        this.variant = i;
        this.courseSearcher = courseSearcher;
    }

    @Override
    public void accept(Object obj) {
        int i = this.variant;
        CourseSearcher courseSearcher = this.courseSearcher;
        switch (i) {
            // The incoming Boolean is only unboxed, and a null value throws NullPointerException.
            // Otherwise the list is reset to empty whatever the value is.
            case 0:
                ((Boolean) obj).booleanValue();
                courseSearcher.getClass();
                courseSearcher.searchableCourses = new ArrayList();
                break;
            default:
                kr.c_2.o((kotlin.Unit) obj, "it");
                // kotlin.Unit.INSTANCE is sent on searchSubject whatever value arrived.
                courseSearcher.searchSubject.onNext(kotlin.Unit.INSTANCE);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.variant;
        CourseSearcher courseSearcher = this.courseSearcher;
        switch (i) {
            case 0:
                List allSearches = (List) obj;
                kr.c_2.o(allSearches, "allSearches");
                // Keeps at most the first five entries. Eight searches give indexes 0 to 4, three
                // searches give all three, and an empty list gives none.
                List latest = allSearches.subList(0, Math.min(allSearches.size(), 5));
                ArrayList copy = new ArrayList();
                copy.addAll(latest);
                // The stored list is a separate ArrayList copy, while the returned value is the
                // subList view backed by the incoming list.
                courseSearcher.searchableCourses = copy;
                return latest;
            default:
                kr.c_2.o((kotlin.Unit) obj, "it");
                RecentSearchesRepository recentSearchesRepository = courseSearcher.recentSearchesRepository;
                RecentSearchContext context = RecentSearchContext.UNIFIED;
                recentSearchesRepository.getClass();
                kr.c_2.o(context, "context");
                RecentSearchRepository dbRecentSearches = recentSearchesRepository.dbRecentSearches;
                dbRecentSearches.getClass();
                app.unit3.ObservableTask loader = new app.unit3.ObservableTask(dbRecentSearches, context, 50, 7);
                pq.l_2 observable = new vj.b_2(1, loader);
                AppSchedulers appSchedulers = (AppSchedulers) dbRecentSearches.schedulers;
                // The load chain gets computation through x and main through q, and the result is
                // then wrapped with UseCaseMappers.SEARCHES_CHANGED.
                o0_2 observed = observable.x(appSchedulers.computation()).q(appSchedulers.main());
                UseCaseMappers resultMapper = UseCaseMappers.SEARCHES_CHANGED;
                return new l0_2(observed, resultMapper, 0);
        }
    }
}
