/*
 * Stream-building functions for the course list view model, with the branch picked by the int
 * given at construction. Branch 0 turns RefreshParams into an Observable of courses, saving the
 * sort and publishing it on sortSubject first. Branch 1 turns a tapped course into an Observable
 * of unit access results gated by CourseEventFilter. The default branch navigates to the course
 * details screen. Every branch works on the fields of the view model passed in.
 */
package app.courselist;

import functions.ErrorMapper;
import app.anr2.SuspendEffect;
import app.course.state.UnitNavigationResult;
import app.course2.UnitContentRepository;
import welvovio.CrashActionTask;
import app.courses.Course;
import app.sync.UnitTestRepository;
import admin.DataMapper;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.cytator.ActionDispatcher;
import app.navigation.AppSettingsStore;
import app.navigation.child.ChildRouterManager;
import io.reactivex.rxjava3.core.Observable;
import app.config.FileIo;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.navigation2.BaseScreen;
import util.ViewUtils;
import app.unit.model.AccessDeniedState;
import usecase.UnitListUseCase;
import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.ui.Ids;
import session3.PreferenceStore;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.Collection;

public final class CourseListFunctions extends LambdaBase implements ErrorMapper {
    public final int $r8$classId;
    public final CourseListViewModel this$0;

    public CourseListFunctions(CourseListViewModel courseListViewModel, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = courseListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        CourseListViewModel courseListViewModel = this.this$0;
        switch (i) {
            case 0:
                {
                    // The params become the view model's current params before anything else.
                    // Later reads of interactor.refreshParams, such as in CourseListActions branch
                    // 1, then see this sort.
                    RefreshParams refreshParams = (RefreshParams) obj;
                    State state = courseListViewModel.interactor;
                    state.refreshParams = refreshParams;
                    // state2 is the same interactor object, so sort is the value just stored.
                    State state2 = courseListViewModel.interactor;
                    CourseListSort sort = state2.refreshParams.sort;
                    AppSettingsStore settings = (AppSettingsStore) courseListViewModel.settings;
                    // Saved by enum name, value first and key second, the same way
                    // CourseListClickListener saves the layout type.
                    String sortName = sort.name();
                    ((PreferenceStore) settings.keyValueStore).putString(sortName, "settings.course_sort_type");
                    CourseListSort currentSort = state2.refreshParams.sort;
                    // sortSubject emits the new sort before the returned Observable is even
                    // subscribed, so the sort reaches subscribers ahead of the course data.
                    courseListViewModel.sortSubject.onNext(currentSort);
                    boolean reload = refreshParams.reload;
                    SchedulerProvider schedulers = courseListViewModel.schedulers;
                    Observable source;
                    // Reuse the cached courses unless a reload was asked for
                    if (!reload && !((Collection) courseListViewModel.courses).isEmpty()) {
                        // Example: with reload false and 12 cached courses, the cached list is
                        // emitted once on the main scheduler and the repository is not called.
                        source = Observable.just(courseListViewModel.courses).observeOn(((AppSchedulers) schedulers).main());
                    } else {
                        // An empty cache always goes to the repository, even without a reload; the
                        // reload flag is then passed on to syncCourses, which adds the server fetch.
                        boolean reloadCourses = refreshParams.reload;
                        Observable loaded = ((UnitTestRepository) courseListViewModel.courseLoader.coursesRepository).syncCourses(reloadCourses).observeOn(((AppSchedulers) schedulers).main());
                        DataMapper mapper = DataMapper.COURSES;
                        // Repository results pass through an l0_2 step with DataMapper.COURSES,
                        // then a map with ActionDispatcher 11 bound to the view model.
                        source = new l0_2(loaded, mapper, 0).map(new ActionDispatcher(11, courseListViewModel));
                    }
                    // Both the cached path and the repository path end in the same l0_2 step with
                    // ActionDispatcher 2 bound to these params.
                    ActionDispatcher resultMapper = new ActionDispatcher(2, refreshParams);
                    return new l0_2(source, resultMapper, 0);
                }
            case 1:
                {
                    Course course = (Course) obj;
                    int courseId = course.courseId;
                    // Writing the id here, before the stream exists, makes streams from earlier
                    // taps fail CourseEventFilter once they emit.
                    courseListViewModel.selectedId = courseId;
                    UnitListUseCase unitListUseCase = courseListViewModel.unitListUseCase;
                    ChildRouterManager childRouterManager = courseListViewModel.router;
                    Integer unitId = course.unitId;
                    Observable observable;
                    // unitId falls back to fallbackUnitId. With neither present, the result is an
                    // immediate AccessDeniedState with a SuspendEffect holding the course and
                    // router, and the repository is not called.
                    if (unitId == null && (unitId = course.fallbackUnitId) == null) {
                        observable = Observable.just(new UnitNavigationResult(AccessDeniedState.INSTANCE, new SuspendEffect(16, course, childRouterManager)));
                    } else {
                        int intValue = unitId;
                        // Otherwise unit access is observed for this course and unit, then mapped
                        // through UnitAccessFunction with the router and both ids.
                        o0_2 unitAccess = ((UnitContentRepository) unitListUseCase).observeUnitAccess(courseId, intValue);
                        app.unitaccess.UnitAccessFunction accessMapper = new app.unitaccess.UnitAccessFunction(childRouterManager, courseId, intValue, 1);
                        observable = new l0_2(unitAccess, accessMapper, 0);
                    }
                    CourseEventFilter courseEventFilter = new CourseEventFilter(courseListViewModel, course);
                    io.reactivex.rxjava3.internal.operators.observable.y_2 filtered = new io.reactivex.rxjava3.internal.operators.observable.y_2(observable,
                            courseEventFilter, 0);
                    ActionDispatcher resultMapper = new ActionDispatcher(3, course);
                    return ViewUtils.asObservable(new l0_2(filtered, resultMapper, 0)).asObservable();
                }
            default:
                {
                    Course course = (Course) obj;
                    // Opens the course details screen for the course's id and returns the same
                    // course unchanged.
                    FileIo.navigate(courseListViewModel.router, new BaseScreen(Ids.COURSE_DETAILS, new CrashActionTask(course.courseId, course)));
                    return course;
                }
        }
    }
}
