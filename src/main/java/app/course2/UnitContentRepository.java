/*
 * Gives reactive access to a course unit: its content, its test-based status and access,
 * connectivity, and a report that the unit was viewed. Content and access chains end on the main
 * scheduler, while status stays on computation. The access chain threads two ValueHolder objects
 * through four steps created per call. Content loading feeds its result to UnitDownloadMapper,
 * which may refresh the stored unit first.
 */
package app.course2;

import courses.CoursesRepository;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import downloaders.UnitContentDownloader;
import usecase.UnitListUseCase;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import network.ReachabilityManager;
import app.sync.UnitTestRepository;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.session4.UnitDownloadCoordinator;
import app.session4.UnitAccessResolver;
import app.session4.ZenreLiaUpdater;
import app.course.MultiFunction;
import app.unit3.UnitSubmitTask;
import model.ValueHolder;

public class UnitContentRepository implements UnitListUseCase {
    public final UnitContentDownloader unitContentDownloader;
    public final UnitRepository dbCourses;
    public final UnitDownloadRepository dbDownloads;
    public final UnitDownloadCoordinator unitAccessStatusProvider;
    public final SchedulerProvider schedulers;
    public final ReachabilityManager reachabilityManager;
    public final CoursesRepository coursesRepository;

    public UnitContentRepository(SchedulerProvider schedulerProvider, ReachabilityManager reachabilityManager, CoursesRepository coursesRepository, UnitContentDownloader unitContentDownloader, UnitRepository unitRepository, UnitDownloadRepository unitDownloadRepository, UnitDownloadCoordinator unitDownloadCoordinator) {
        kr.c_2.o(schedulerProvider, "schedulers");
        kr.c_2.o(reachabilityManager, "reachabilityManager");
        kr.c_2.o(coursesRepository, "coursesRepository");
        kr.c_2.o(unitContentDownloader, "unitContentDownloader");
        kr.c_2.o(unitRepository, "dbCourses");
        kr.c_2.o(unitDownloadRepository, "dbDownloads");
        kr.c_2.o(unitDownloadCoordinator, "unitAccessStatusProvider");
        this.schedulers = schedulerProvider;
        this.reachabilityManager = reachabilityManager;
        this.coursesRepository = coursesRepository;
        this.unitContentDownloader = unitContentDownloader;
        this.dbCourses = unitRepository;
        this.dbDownloads = unitDownloadRepository;
        this.unitAccessStatusProvider = unitDownloadCoordinator;
    }

    /** The downloader whose running downloads the course details watch. */
    public final com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader getDownloadTracker() {
        // Requires the injected UnitContentDownloader to be the platform impl class. Any other
        // implementation makes this cast throw ClassCastException.
        return (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) unitContentDownloader;
    }

    /** Where the course details read the network changes that decide downloads: this repository (getChanges, scheduler). */
    public final UnitContentRepository getUnitsStore() {
        return this;
    }

    public final pq.l_2 getChanges() {
        // Each call wraps the reachability status stream anew with pq.l_2.from.
        return pq.l_2.from(reachabilityManager.getStatus());
    }

    public final io.reactivex.rxjava3.core.Scheduler scheduler() {
        return schedulers.io();
    }

    /** Whether the server can be reached, now and at each change. */
    public final pq.l_2<Boolean> observeConnection() {
        // Maps each status to true only for app.network4.Reachable. Every other status, including
        // null, gives false.
        return pq.l_2.from(reachabilityManager.getStatus().map(state -> state instanceof app.network4.Reachable));
    }

    public final o0_2 observeUnitAccess(int unitId, int i) {
        UnitDownloadCoordinator unitDownloadCoordinator = this.unitAccessStatusProvider;
        unitDownloadCoordinator.getClass();
        // Both holders start from ValueHolder(3) and are created fresh for each call, so two calls
        // never share access state.
        ValueHolder firstState = new ValueHolder(3);
        ValueHolder secondState = new ValueHolder(3);
        // The unit test is loaded here with both flags false, while observeUnitStatus passes its
        // own flag and true.
        pq.l_2 unitTest = ((UnitTestRepository) unitDownloadCoordinator.coursesRepository).loadUnitTest(unitId, false, false);
        AppSchedulers appSchedulers = (AppSchedulers) unitDownloadCoordinator.schedulers;
        // The two UnitAccessResolver constructors take the holders in different argument orders,
        // so they are distinct overloads. Reordering these arguments changes which step runs.
        return unitTest.x(appSchedulers.io()).k(new ZenreLiaUpdater(unitDownloadCoordinator, i, firstState, unitId, secondState)).k(new UnitAccessResolver(secondState, unitDownloadCoordinator, firstState)).k(new UnitAccessResolver(unitDownloadCoordinator, firstState, secondState)).k(new MultiFunction(13, firstState, unitDownloadCoordinator)).q(appSchedulers.main());
    }

    public final o0_2 observeUnitContent(int unitId) {
        UnitSubmitTask loadTask = new UnitSubmitTask(this, unitId, 6);
        pq.l_2 observable = new vj.b_2(1, loadTask);
        AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
        // The load uses io and then computation. UnitDownloadMapper variant 1 is wrapped around
        // it, and main is set last on the wrapped source.
        o0_2 loaded = observable.x(appSchedulers.io()).q(appSchedulers.computation());
        UnitDownloadMapper unitDownloadMapper = new UnitDownloadMapper(this, unitId, 1);
        return new l0_2(loaded, unitDownloadMapper, 0).q(appSchedulers.main());
    }

    public final o0_2 observeUnitStatus(final int unitId, boolean z) {
        pq.l_2 unitTest = ((UnitTestRepository) this.coursesRepository).loadUnitTest(unitId, z, true);
        AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
        // Unlike the content and access chains, this chain never gets main: computation is given
        // to both x and q.
        return unitTest.x(appSchedulers.computation()).q(appSchedulers.computation());
    }

    /** Tells the server that the course's unit was viewed now; a failed report (offline, refused) is dropped. */
    public final io.reactivex.rxjava3.core.Observable updateUnitViewed(int courseId, int unitId) {
        com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson update = new com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson();
        update.setCourseId(courseId);
        update.setUnitId(unitId);
        // The viewed time is the current epoch time in milliseconds, taken when this method is
        // called.
        update.setViewedTimestamp(System.currentTimeMillis());
        // The API is fetched from Koin on every call instead of being held in a field like the
        // other dependencies.
        app.api.ApiService api = ((app.api.NetworkManager2) org.koin.java.KoinJavaComponent.get(app.api.NetworkManager2.class)).getApi();
        // One update goes out as a single-element list. subscribeOn puts the request on io, and
        // onErrorComplete turns any failure into completion.
        return api.submitUnitsViewed(java.util.Collections.singletonList(update)).subscribeOn(schedulers.io()).onErrorComplete();
    }
}
