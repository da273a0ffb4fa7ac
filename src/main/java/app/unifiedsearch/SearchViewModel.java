/*
 * Holds the unified search screen's state. It creates the shared SearchState, wires five tasks to
 * SearchPipeline modes, and keeps the last course-and-unit results and the last file list as
 * caches. The pipelines read those caches and StateConsumer writes them. Construction ends by
 * logging the screen name, which casts crashLog, so it must be an InstabugReporter.
 */
package app.unifiedsearch;

import com.ixnolor.android.core.application.ui.base.BaseViewModel;

import app.diagnostics2.InstabugReporter;
import app.viewmodel.LongRunningTaskViewModel;
import app.ui.base2.LongRunningViewModel;
import app.usecase.SearchUseCase;
import schedulers.SchedulerProvider;
import app.navigation.child.ChildRouterManager;
import crash.CrashLog;
import usecase.UnitListUseCase;

import java.util.List;

public final class SearchViewModel extends LongRunningViewModel {
    public final ChildRouterManager router;
    public final SchedulerProvider schedulers;
    public final UnitListUseCase unitListUseCase;
    public final SearchUseCase useCase;
    public final SearchState searchState;
    /**
     * Null until a course search stores a result. SearchPipeline mode 0 clears it before each new
     * request and returns it for a repeated query.
     */
    public CourseAndUnitResults lastResult;
    /**
     * Plays the same role for the file search; the files branch clears it and StateConsumer mode 1
     * sets it.
     */
    public List lastFiles;
    public final LongRunningTaskViewModel coursesAndUnitsTask;
    public final LongRunningTaskViewModel filesTask;
    public final LongRunningTaskViewModel deleteRecentSearchTask;
    public final LongRunningTaskViewModel deleteAllRecentSearchesTask;
    public final LongRunningTaskViewModel recentSearchesTask;

    public SearchViewModel(final CrashLog crashLog, ChildRouterManager router, SchedulerProvider schedulers, UnitListUseCase unitListUseCase, SearchUseCase useCase) {
        kr.c_2.o(crashLog, "crashLog");
        kr.c_2.o(router, "router");
        kr.c_2.o(schedulers, "schedulers");
        kr.c_2.o(unitListUseCase, "unitListUseCase");
        kr.c_2.o(useCase, "useCase");
        this.router = router;
        this.schedulers = schedulers;
        this.unitListUseCase = unitListUseCase;
        this.useCase = useCase;
        this.searchState = new SearchState();
        BaseViewModel.LongRunningTask.Mode baseViewModel$LongRunningTask$Mode = BaseViewModel.LongRunningTask.Mode.SWITCH_MAP;
        // Both searches use SWITCH_MAP: mode 0 is the course-and-unit search and mode 3 the file
        // search.
        this.coursesAndUnitsTask = runTask(baseViewModel$LongRunningTask$Mode, new SearchPipeline(this, 0));
        this.filesTask = runTask(baseViewModel$LongRunningTask$Mode, new SearchPipeline(this, 3));
        // The recent-search tasks use flatMapTask: mode 2 deletes one entry, mode 1 builds the
        // writer-variant-1 stream and mode 4 loads the list.
        this.deleteRecentSearchTask = flatMapTask(this, new SearchPipeline(this, 2));
        this.deleteAllRecentSearchesTask = flatMapTask(this, new SearchPipeline(this, 1));
        this.recentSearchesTask = flatMapTask(this, new SearchPipeline(this, 4));
        ((InstabugReporter) crashLog).log("SCREEN: Unified search");
    }
}
