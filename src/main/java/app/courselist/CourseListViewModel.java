package app.courselist;

import app.ui.base2.LongRunningViewModel;
import app.course2.CoursesHolder;
import crash.CrashLog;
import java.util.List;
import app.navigation.child.ChildRouterManager;
import schedulers.SchedulerProvider;
import app.feedback.ImageLoader;
import app.navigation.AppSettingsProvider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import optional.Optional;
import usecase.UnitListUseCase;
import app.viewmodel.LongRunningTaskViewModel;

/**
 * The view model of the courses list.
 */
public final class CourseListViewModel extends LongRunningViewModel {

    static {
    }

    public final SchedulerProvider schedulers;
    public final ChildRouterManager router;
    public final AppSettingsProvider settings;
    public final CoursesHolder courseLoader;
    public final UnitListUseCase unitListUseCase;

    public Integer selectedId;
    public int retryCount;

    /**
     * Initialized before the constructor body runs, which the sortSubject seed below relies on.
     */
    public final State interactor = new State();

    public List courses = kotlin.collections.s_2.a;

    public final BehaviorSubject sortSubject;

    public final LongRunningTaskViewModel scopeHolder;

    public CourseListViewModel(
            CrashLog crashLog,
            SchedulerProvider schedulers,
            ImageLoader imageLoader,
            ChildRouterManager router,
            AppSettingsProvider settingsManager,
            CoursesHolder useCase,
            UnitListUseCase unitListUseCase
    ) {
        this.schedulers = schedulers;
        this.router = router;
        this.settings = settingsManager;
        this.courseLoader = useCase;
        this.unitListUseCase = unitListUseCase;
        // Seeded from interactor's refresh parameters; this works because field initializers run
        // before the constructor body.
        this.sortSubject = BehaviorSubject.createDefault(interactor.refreshParams.sort);

        // Built after every dependency field is assigned, since the task is handed this and may
        // read them.
        scopeHolder = LongRunningViewModel.flatMapTask(this, new CourseListFunctions(this, 0));

        crashLog.log("SCREEN: Course list");
    }

    /**
     * Binds the screen: refresh params load the sorted courses (CourseListFunctions kind 0), a card tap opens the
     * course's details (any other kind) and a resume tap resolves the unit to resume (kind 1), each result shared.
     */
    public final CourseListInteractions invoke(Observable actions, Observable courseClicks, Observable swapClicks) {
        Observable<List> loaded = ((Observable<List>) scopeHolder.load(actions)).share();
        Observable<Object> navigations = Observable.merge(courseClicks.map(course -> new CourseListFunctions(this, 2).invoke(course)),
                swapClicks.switchMap(course -> (ObservableSource) new CourseListFunctions(this, 1).invoke(course)));
        return new CourseListInteractions(sortSubject.hide(), loaded, navigations, loaded,
                scopeHolder.isLoading.asObservable(), Observable.just(new Optional(null)));
    }
}
