/*
 * Packs each unified-search step into one function object whose mode, fixed at construction, picks
 * the branch, with SearchViewModel as the shared state. invoke routes modes 0 and 3 to search,
 * which runs the course-and-unit search for mode 0 and the file search otherwise. Modes 1 and 4 go
 * to loadRecentSearches, which builds a different recent-search stream for mode 1 than for other
 * modes. Mode 2 deletes one recent search, mode 5 handles a tapped item, and any other mode checks
 * access for a tapped unit. The search branches read and write searchState's query fields and the
 * view model's lastResult and lastFiles caches.
 */
package app.unifiedsearch;

import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.course2.UnitContentRepository;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.storage.RecentSearchWriter;
import app.storage.RecentSearchRepository;
import app.course2.CourseSearcher;
import app.course2.RecentSearchHandler;
import app.course2.GenericFunction;
import app.course2.RecentSearchSaver;
import app.course2.ResultMapper;
import app.sync.RecentSearchesRepository;
import app.sync.ResponseMapper;
import app.sync.UnitTestRepository;
import app.database.DbActionLambda;
import app.login.MultiFunction;
import app.selfcontained.FileViewerPagesKt;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import app.config.FileIo;
import app.feed.CourseItem;
import app.feed.RecentSearchItem;
import app.feed.SharedFileItem;
import app.feed.UnitItem;
import app.feed.FeedItem;
import app.courses.Course;
import app.cytator.ActionDispatcher;
import app.unitaccess.UnitAccessFunction;
import app.course.CourseAction;
import app.rxview.ObservableDispatch;
import app.rx.observable.SharedStream;
import app.rx.factory.Observables;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import util.TextTrimmer;
import app.view.ViewUtils;
import app.logging.ArgumentListsKt;
import subjects.AnswerSubject;
import app.fileviewer.FileDetails;
import app.flow.store.FlowTask;
import welvovio.CrashActionTask;
import schedulers.AppSchedulers;
import app.course.files.SharedFileViewModel;

public final class SearchPipeline extends LambdaBase implements ErrorMapper {
    public final int mode;
    public final SearchViewModel viewModel;

    public SearchPipeline(SearchViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Both branches use the UNIFIED context and a RecentSearchWriter over the same
     * dbRecentSearches. They differ in the writer variant, in which scheduler provider they use
     * and in the steps that follow.
     */
    public final pq.l_2 loadRecentSearches(kotlin.Unit it) {
        int i = this.mode;
        SearchViewModel searchViewModel = this.viewModel;
        switch (i) {
            // Mode 1, which SearchViewModel wires to deleteAllRecentSearchesTask, uses writer
            // variant 1. Both x and q get the repository's io scheduler, and RecentSearchHandler
            // goes to h with no final mapping.
            case 1: {
                kr.c_2.o(it, "it");
                CourseSearcher courseSearcher = (CourseSearcher) searchViewModel.useCase;
                RecentSearchContext recentSearchContext = RecentSearchContext.UNIFIED;
                courseSearcher.getClass();
                kr.c_2.o(recentSearchContext, "context");
                RecentSearchRepository recentSearchRepository = courseSearcher.recentSearchesRepository.dbRecentSearches;
                recentSearchRepository.getClass();
                pq.l_2 observable = new ObservableDispatch(1, new RecentSearchWriter(recentSearchRepository, recentSearchContext, 1));
                AppSchedulers repositorySchedulers = (AppSchedulers) recentSearchRepository.schedulers;
                return observable.x(repositorySchedulers.io()).q(repositorySchedulers.io()).h(new RecentSearchHandler(courseSearcher, 0));
            }
            default: {
                kr.c_2.o(it, "it");
                CourseSearcher courseSearcher2 = (CourseSearcher) searchViewModel.useCase;
                RecentSearchContext recentSearchContext2 = RecentSearchContext.UNIFIED;
                courseSearcher2.getClass();
                RecentSearchesRepository recentSearchesRepository = courseSearcher2.recentSearchesRepository;
                kr.c_2.o(recentSearchContext2, "context");
                pq.l_2 observable2 = new l0_2(new ObservableDispatch(1, new RecentSearchWriter(recentSearchesRepository.dbRecentSearches, recentSearchContext2, 0)), ResponseMapper.MODE_16, 0);
                AppSchedulers searcherSchedulers = (AppSchedulers) courseSearcher2.schedulers;
                o0_2 observableQ = observable2.x(searcherSchedulers.io()).q(searcherSchedulers.io());
                // Mode 4, wired to recentSearchesTask, wraps RecentSearchHandler in l0_2 instead
                // of passing it to h. q is applied twice, first with the searcher's main-thread
                // scheduler and then with the view model's computation scheduler.
                o0_2 observableH2 = new l0_2(observableQ, new RecentSearchHandler(courseSearcher2, 0), 0).q(searcherSchedulers.mainThread()).q(((AppSchedulers) searchViewModel.schedulers).computation());
                return new l0_2(observableH2, MultiFunction.TO_RECENT_SEARCHES, 0);
            }
        }
    }

    /**
     * obj is cast per mode. Tasks must pass RefreshParams for modes 0 and 3, kotlin.Unit for 1 and
     * 4, a RecentSearchItem for 2 and a FeedItem otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        SearchViewModel searchViewModel = this.viewModel;
        switch (i) {
            case 0:
                return search((RefreshParams) obj);
            case 1:
                return loadRecentSearches((kotlin.Unit) obj);
            case 2: {
                RecentSearchItem recentSearchItem = (RecentSearchItem) obj;
                kr.c_2.o(recentSearchItem, "item");
                CourseSearcher courseSearcher2 = (CourseSearcher) searchViewModel.useCase;
                // deleteSearches takes a list, so the single term is wrapped in a one-element
                // list. CourseAction variant 6 receives that same list.
                List listW = ArgumentListsKt.listOf(recentSearchItem.searchTerm);
                courseSearcher2.getClass();
                io.reactivex.rxjava3.internal.operators.observable.s_2 deleted = courseSearcher2.recentSearchesRepository.deleteSearches(listW, RecentSearchContext.UNIFIED).h(new CourseAction(6, courseSearcher2, listW));
                ActionDispatcher mapper = new ActionDispatcher(16, recentSearchItem);
                return new l0_2(deleted, mapper, 0);
            }
            case 3:
                return search((RefreshParams) obj);
            case 4:
                return loadRecentSearches((kotlin.Unit) obj);
            // The result is TRUE only for a UnitItem, which navigates nowhere here. Every other
            // item yields FALSE, after navigating for a course, or for a file whose details
            // resolve.
            case 5: {
                FeedItem feedItem = (FeedItem) obj;
                kr.c_2.o(feedItem, "model");
                if (feedItem instanceof CourseItem) {
                    ChildRouterManager router = searchViewModel.router;
                    Course course = ((CourseItem) feedItem).course;
                    FileIo.navigate(router, new BaseScreen(Ids.COURSE_DETAILS, new CrashActionTask(course.courseId, course)));
                } else if (feedItem instanceof UnitItem) {
                    return Boolean.TRUE;
                }
                // Also reached by a CourseItem after its navigation above, and only a
                // SharedFileItem can open the file viewer.
                if (feedItem instanceof SharedFileItem) {
                    SharedFileViewModel sharedFileViewModel = ((SharedFileItem) feedItem).sharedFile;
                    FileDetails fileDetailsFindFile = FileViewerPagesKt.fileDetailsFromPath(sharedFileViewModel.url, sharedFileViewModel.name);
                    // When fileDetailsFromPath returns null, nothing opens and the tap still
                    // returns FALSE.
                    if (fileDetailsFindFile != null) {
                        FileIo.navigate(searchViewModel.router, new BaseScreen(Ids.UNIFIED_FILE_VIEWER, new FlowTask(21, fileDetailsFindFile)));
                    }
                } else {
                    boolean z = feedItem instanceof RecentSearchItem;
                }
                return Boolean.FALSE;
            }
            // Non-unit items get Observables.empty(). For a UnitItem, the course id and unit id
            // from its UnitSearchResult feed observeUnitAccess and UnitAccessFunction alike.
            // ActionDispatcher variant 17 then receives the item.
            default: {
                FeedItem feedItem2 = (FeedItem) obj;
                kr.c_2.o(feedItem2, "item");
                SharedStream observableS;
                if (!(feedItem2 instanceof UnitItem)) {
                    observableS = Observables.empty();
                } else {
                    UnitSearchResult result = ((UnitItem) feedItem2).result;
                    int courseId = result.course.courseId;
                    int unitId = result.unit.id;
                    o0_2 status = ((UnitContentRepository) searchViewModel.unitListUseCase).observeUnitAccess(courseId, unitId);
                    l0_2 withAccess = new l0_2(status, new UnitAccessFunction(searchViewModel, courseId, unitId, 0), 0);
                    observableS = util.ViewUtils.asObservable(new l0_2(withAccess, new ActionDispatcher(17, feedItem2), 0));
                }
                return observableS;
            }
        }
    }

    /**
     * Both branches need the trimmed query to have at least two characters before any server work;
     * a shorter query is recorded and answered with empty results at once. Each branch keeps its
     * own query field and cache, so course and file searches are reused or refreshed
     * independently.
     */
    public final pq.l_2 search(RefreshParams params) {
        EmptyList emptyList = EmptyList.INSTANCE;
        int i = this.mode;
        SearchViewModel searchViewModel = this.viewModel;
        switch (i) {
            case 0: {
                kr.c_2.o(params, "params");
                String strA = TextTrimmer.trim(params.query);
                UnifiedSearchViewModel$ServerRefresh unifiedSearchViewModel$ServerRefresh = UnifiedSearchViewModel$ServerRefresh.ALL;
                UnifiedSearchViewModel$ServerRefresh unifiedSearchViewModel$ServerRefresh2 = params.refreshFromServer;
                // syncCourses gets true only for ALL or COURSES_AND_UNITS, and false for any other
                // value.
                boolean refreshCourses = unifiedSearchViewModel$ServerRefresh2 == unifiedSearchViewModel$ServerRefresh || unifiedSearchViewModel$ServerRefresh2 == UnifiedSearchViewModel$ServerRefresh.COURSES_AND_UNITS;
                CourseAndUnitResults courseAndUnitResults;
                if (strA.length() >= 2) {
                    boolean sameQuery = kr.c_2.f(strA, (String) searchViewModel.searchState.coursesQuery);
                    SearchState multiTaskHandler = searchViewModel.searchState;
                    // Reuse the cached results unless the query changed, a refresh was requested or nothing is cached
                    if (!sameQuery || params.forceRefresh || (courseAndUnitResults = searchViewModel.lastResult) == null) {
                        // The cache is cleared before the new request. StateConsumer mode 0, given
                        // to h below, is the only code here that sets it again.
                        searchViewModel.lastResult = null;
                        multiTaskHandler.coursesQuery = strA;
                        ((AnswerSubject) multiTaskHandler.querySubject).onNext(strA);
                        CourseSearcher courseSearcher = (CourseSearcher) searchViewModel.useCase;
                        courseSearcher.getClass();
                        // The value of searchCourses(strA).v(...) is discarded; the returned
                        // stream is built from syncCourses below.
                        courseSearcher.searchCourses(strA).v(io.reactivex.rxjava3.internal.functions.c_2.d, io.reactivex.rxjava3.internal.functions.c_2.e, io.reactivex.rxjava3.internal.functions.c_2.c);
                        pq.l_2 observableE = ((UnitTestRepository) courseSearcher.coursesRepository).syncCourses(refreshCourses);
                        AppSchedulers searcherSchedulers = (AppSchedulers) courseSearcher.schedulers;
                        o0_2 observed = observableE.x(searcherSchedulers.computation()).q(searcherSchedulers.computation());
                        o0_2 results = new l0_2(observed, new GenericFunction(1, strA), 0).k(new RecentSearchSaver(courseSearcher, strA)).q(((AppSchedulers) searchViewModel.schedulers).single());
                        // StateConsumer mode 0 stores each CourseAndUnitResults into lastResult,
                        // which the cache check reads on the next call.
                        return new l0_2(results, MultiFunction.Twelve, 0).h(new StateConsumer(searchViewModel, 0));
                    }
                    // Reached only when the query is unchanged, forceRefresh is false and the
                    // assignment inside the condition found a non-null lastResult, so
                    // courseAndUnitResults holds the cache. Example: searching "ab" twice with no
                    // refresh returns the first result without a new request.
                    multiTaskHandler.coursesQuery = strA;
                    ((AnswerSubject) multiTaskHandler.querySubject).onNext(strA);
                } else {
                    // A query under two characters still updates coursesQuery and emits on
                    // querySubject, but it leaves lastResult untouched. Example: "a" yields empty
                    // course and unit lists.
                    SearchState multiTaskHandler3 = searchViewModel.searchState;
                    multiTaskHandler3.coursesQuery = strA;
                    ((AnswerSubject) multiTaskHandler3.querySubject).onNext(strA);
                    courseAndUnitResults = new CourseAndUnitResults(emptyList, emptyList);
                }
                return pq.l_2.n(courseAndUnitResults);
            }
            // File search, used by mode 3. Unlike the course branch it never emits on
            // querySubject; it only records filesQuery.
            default: {
                kr.c_2.o(params, "params");
                String strA2 = TextTrimmer.trim(params.query);
                if (strA2.length() >= 2) {
                    UnifiedSearchViewModel$ServerRefresh unifiedSearchViewModel$ServerRefresh3 = UnifiedSearchViewModel$ServerRefresh.ALL;
                    UnifiedSearchViewModel$ServerRefresh unifiedSearchViewModel$ServerRefresh4 = params.refreshFromServer;
                    // Example: query "math" with COURSES_AND_UNITS skips this block, returns an
                    // empty list and sets filesQuery to "math" without clearing lastFiles.
                    if (unifiedSearchViewModel$ServerRefresh4 == unifiedSearchViewModel$ServerRefresh3 || unifiedSearchViewModel$ServerRefresh4 == UnifiedSearchViewModel$ServerRefresh.FILES || unifiedSearchViewModel$ServerRefresh4 == UnifiedSearchViewModel$ServerRefresh.NONE) {
                        boolean sameQuery = kr.c_2.f(strA2, (String) searchViewModel.searchState.filesQuery);
                        SearchState multiTaskHandler = searchViewModel.searchState;
                        // A cache hit needs an unchanged query, no forceRefresh and a non-null
                        // lastFiles. A null lastFiles falls through to a fresh fetch.
                        if (sameQuery && !params.forceRefresh) {
                            List list = searchViewModel.lastFiles;
                            if (list != null) {
                                multiTaskHandler.getClass();
                                multiTaskHandler.filesQuery = strA2;
                                return pq.l_2.n(list);
                            }
                        }
                        searchViewModel.lastFiles = null;
                        multiTaskHandler.getClass();
                        multiTaskHandler.filesQuery = strA2;
                        CourseSearcher courseSearcher3 = (CourseSearcher) searchViewModel.useCase;
                        courseSearcher3.getClass();
                        courseSearcher3.searchCourses(strA2).v(io.reactivex.rxjava3.internal.functions.c_2.d, io.reactivex.rxjava3.internal.functions.c_2.e, io.reactivex.rxjava3.internal.functions.c_2.c);
                        UnitTestRepository unitTestRepository = (UnitTestRepository) courseSearcher3.coursesRepository;
                        unitTestRepository.getClass();
                        o0_2 observableC = unitTestRepository.serverAPI.fetchMessages(new DbActionLambda(strA2, 5));
                        AppSchedulers repositorySchedulers = (AppSchedulers) unitTestRepository.schedulers;
                        AppSchedulers viewModelSchedulers = (AppSchedulers) searchViewModel.schedulers;
                        // The order is FROM_FILE_QUERY, the repository's io scheduler,
                        // FILE_RESULTS, the view model's single scheduler, TO_FILE_LIST and the
                        // main-thread scheduler. StateConsumer mode 1 then stores the list into
                        // lastFiles.
                        return new l0_2(new l0_2(new l0_2(observableC, MultiFunction.FROM_FILE_QUERY, 0).x(repositorySchedulers.io()).q(repositorySchedulers.io()), ResultMapper.FILE_RESULTS, 0).q(viewModelSchedulers.single()), MultiFunction.TO_FILE_LIST, 0).q(viewModelSchedulers.mainThread()).h(new StateConsumer(searchViewModel, 1));
                    }
                }
                // filesQuery is still updated here, so a later call with the same query compares
                // equal to it.
                SearchState multiTaskHandler2 = searchViewModel.searchState;
                multiTaskHandler2.getClass();
                multiTaskHandler2.filesQuery = strA2;
                return pq.l_2.n(emptyList);
            }
        }
    }
}
