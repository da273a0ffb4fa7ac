/*
 * Runs searches against recently stored search entries. A query of three or more characters first
 * removes matching recent entries, then stores the query as the newest recent search, reloads the
 * recent list and signals searchSubject. RecentSearchSaver and RecentSearchHandler receive this
 * instance and read or replace searchableCourses and searchSubject, so that list is shared state
 * changed from inside the reactive chain.
 */
package app.course2;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import courses.CoursesRepository;
import app.storage.UnitRepository;
import app.download.RecentSearchSource;
import app.usecase.SearchUseCase;
import app.sync.RecentSearchesRepository;
import schedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CourseSearcher implements SearchUseCase {
    public final UnitRepository dbCourses;
    public final CoursesRepository coursesRepository;
    public final RecentSearchesRepository recentSearchesRepository;
    public final SchedulerProvider schedulers;
    public final gr.d_2 searchSubject;

    /**
     * Not final because it is replaced whole. RecentSearchHandler sets an empty list or a copy of
     * at most five searches, and RecentSearchSaver prepends the new search. searchCourses only
     * reads it.
     */
    public List searchableCourses;

    public CourseSearcher(SchedulerProvider schedulerProvider, UnitRepository unitRepository, CoursesRepository coursesRepository, RecentSearchesRepository recentSearchesRepository) {
        kr.c_2.o(schedulerProvider, "schedulers");
        kr.c_2.o(unitRepository, "dbCourses");
        kr.c_2.o(coursesRepository, "coursesRepository");
        kr.c_2.o(recentSearchesRepository, "recentSearchesRepository");
        this.schedulers = schedulerProvider;
        this.dbCourses = unitRepository;
        this.coursesRepository = coursesRepository;
        this.recentSearchesRepository = recentSearchesRepository;
        this.searchableCourses = kotlin.collections.s_2.a;
        this.searchSubject = new gr.d_2();
    }

    public final pq.l_2 searchCourses(String str) {
        pq.l_2 result;
        // Queries shorter than three characters skip both lookup and saving: "ab" returns kotlin.Unit.INSTANCE
        // at once, while "abc" runs the chain. A null query throws NullPointerException.
        if (str.length() < 3) {
            result = pq.l_2.n(kotlin.Unit.INSTANCE);
        } else {
            Iterable iterable = (Iterable) this.searchableCourses;
            ArrayList matches = new ArrayList();
            for (Object obj : iterable) {
                RecentSearchSource recentSearchSource = (RecentSearchSource) obj;
                boolean z = true;
                // An entry matches only when su.s_2.G0 returns 0 for this query and the entry's
                // search text.
                if (su.s_2.G0(0, str, recentSearchSource.getSearchText(), true) != 0) {
                    z = false;
                }
                if (z) {
                    matches.add(obj);
                }
            }
            ArrayList queries = new ArrayList(kotlin.collections.n_2.n0(matches));
            Iterator it = matches.iterator();
            while (it.hasNext()) {
                queries.add(((RecentSearchSource) it.next()).getSearchText());
            }
            // The matched texts are deleted first. The saver then adds the query, and the
            // variant-1 handler reloads UNIFIED recent searches and emits on searchSubject.
            result = this.recentSearchesRepository.deleteSearches(queries, RecentSearchContext.UNIFIED).k(new RecentSearchSaver(str, this)).k(new RecentSearchHandler(this, 1)).h(new RecentSearchHandler(this, 1));
        }
        return result;
    }
}
