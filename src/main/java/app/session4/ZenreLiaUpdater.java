/*
 * A ValueMapper with three behaviours chosen by kind. Kind 0 takes a found course, records it in a
 * shared holder and looks up the unit locally. It then either resolves access through
 * UnitDownloadCoordinator.resolveDownload or loads the unit through loadDiscussions with the io
 * scheduler. The other kinds take a response (a Map for kind 1, a List otherwise), mark the
 * owner's result object as updated with a count, and run a DeleteCoursesTransaction built from the
 * stored update list with the disk scheduler. The fields hold different things in each kind, as
 * the constructors show.
 */
package app.session4;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.course.model.CourseInfo;
import app.unit.model.AccessDeniedState;
import app.unit.model.UnitUpdate2;
import functions.ValueMapper;
import app.model2.UnitDb;
import app.model2.UnitUpdateDb;
import app.messages2.ResultMapper;
import app.network5.NetworkReachabilityMonitor;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;
import model.ValueHolder;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.attachment.capture.TransactionSubscriber;
import app.rxview.ObservableDispatch;
import app.storage.DeleteCoursesTransaction;
import app.storage.UnitRepository;
import app.sync.UnitTestRepository;
import app.unit.util.UnitUtils;
import util.StringUtils;

public final class ZenreLiaUpdater implements ValueMapper {
    /**
     * The second constructor sets this to 0, and the first sets it to its argument. Any value
     * other than 0 and 1 takes the last case.
     */
    public final int kind;
    public final Object owner;
    public final int startValue;
    public final int endValue;
    public final Object repository;
    public final Object unitUpdates;

    public ZenreLiaUpdater(Object owner, int startValue, int endValue, UnitTestRepository repository, List unitUpdates, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.startValue = startValue;
        this.endValue = endValue;
        this.repository = repository;
        this.unitUpdates = unitUpdates;
    }

    /**
     * For kind 0, startValue is the unit id, endValue the course id, repository the course holder
     * and unitUpdates the unit holder.
     */
    public ZenreLiaUpdater(UnitDownloadCoordinator coordinator, int unitId, ValueHolder courseRef, int courseId, ValueHolder unitRef) {
        this.kind = 0;
        this.owner = coordinator;
        this.startValue = unitId;
        this.repository = courseRef;
        this.endValue = courseId;
        this.unitUpdates = unitRef;
    }

    @Override
    public final Object apply(Object $courseFound) {
        switch (this.kind) {
            case 0: {
                CourseInfo $courseFound2 = (CourseInfo) $courseFound;
                kr.c_2.o($courseFound2, "courseFound");

                UnitDownloadCoordinator this_$receiver = (UnitDownloadCoordinator) owner;
                int unitId = startValue;
                int courseId = endValue;

                // With no local unit, the result is OFFLINE when disconnected and NOT_FOUND when
                // connected.
                UnitDb localUnit = (UnitDb) kotlin.collections.q_2.F0(this_$receiver.dbCourses.findUnits(unitId));
                pq.l_2 result;
                if (localUnit == null) {
                    boolean disconnected = !((NetworkReachabilityMonitor) this_$receiver.reachabilityManager).isConnected();
                    result = pq.l_2.n(disconnected ? AccessDeniedState.OFFLINE :
                            AccessDeniedState.NOT_FOUND);
                } else {
                    ValueHolder $localCourse = (ValueHolder) repository;
                    // The course holder is filled before either branch runs, so later mappers that
                    // read it find this course.
                    $localCourse.value = $courseFound2;
                    // A stored unit that is not stale is copied. The copy goes into the unit
                    // holder and to resolveDownload, and the repository is not asked.
                    if (UnitUtils.isStored(localUnit) && !UnitUtils.isStale(localUnit)) {
                        ValueHolder $localUnit = (ValueHolder) unitUpdates;
                        UnitDb storedUnit = UnitUtils.copyUnit(localUnit);
                        $localUnit.value = storedUnit;
                        result = UnitDownloadCoordinator.resolveDownload(this_$receiver, storedUnit);
                    } else {
                        // Otherwise the unit is loaded for this course and unit id with true as
                        // the last flag. LoadChainMapper kind 1 gets the unit holder, and
                        // ResultMapper kind 1 then gets the course holder.
                        pq.l_2 unitStatusObservable = ((UnitTestRepository) this_$receiver.coursesRepository).loadDiscussions(courseId,
                                unitId, false, true);
                        AppSchedulers schedulers = (AppSchedulers) this_$receiver.schedulers;
                        pq.l_2 resolveFlow = unitStatusObservable
                                .x(schedulers.io())
                                .q(schedulers.io())
                                .A().k(new app.sync.LoadChainMapper(this_$receiver, unitId, (ValueHolder) unitUpdates, 1));
                        ResultMapper mapper = new ResultMapper($localCourse, 1);
                        result = new l0_2(resolveFlow, mapper, 1);
                    }
                }
                return result;
            }

            case 1: {
                Map $courseFound3 = (Map) $courseFound;
                // The response map is passed to kr.c_2.o and is not read further.
                kr.c_2.o($courseFound3, "unitsUpdatedResponse");
                SubmitPendingUnitUpdatesResult updateState = (SubmitPendingUnitUpdatesResult) this.owner;
                updateState.updated = true;
                // The count is the difference of the two numbers given at construction; for
                // example, 10 and 3 give 7.
                updateState.count = (this.startValue - this.endValue);

                UnitRepository courseRepo = ((UnitTestRepository) this.repository).dbCourses;
                List unitUpdates = (List) this.unitUpdates;
                kr.c_2.o(unitUpdates, "unitUpdates");

                Iterable iterable = unitUpdates;
                // Collects the unit id of each UnitUpdateDb in list order. Duplicates are kept,
                // and an empty list gives an empty array.
                ArrayList ids = new ArrayList<>(kotlin.collections.n_2.n0(iterable));
                for (UnitUpdateDb update : (Iterable<UnitUpdateDb>) iterable) {
                    ids.add(Integer.valueOf(update.getUnitId()));
                }
                Integer[] array = (Integer[]) ids.toArray(new Integer[0]);

                // This case passes 1 as the last argument and the view-update case passes 0. Both
                // use the local dbCourses repository.
                DeleteCoursesTransaction deleteCoursesTransaction =
                        new DeleteCoursesTransaction(courseRepo, array, 1);
                // The scheduler provider comes from lookup(20), not from a field. The cast
                // requires it to be a AppSchedulers.
                SchedulerProvider provider = (SchedulerProvider) StringUtils.resolve(20);

                pq.l_2 apiObservable = new ObservableDispatch(1,
                        new TransactionSubscriber(deleteCoursesTransaction));
                AppSchedulers schedulers = (AppSchedulers) provider;
                // The transaction is wrapped in TransactionSubscriber and ObservableDispatch, and
                // both x and q receive the disk scheduler.
                pq.l_2 observable2 = apiObservable
                        .x(schedulers.diskScheduler()).q(schedulers.diskScheduler());
                return observable2;
            }

            default: {
                List $courseFound4 = (List) $courseFound;
                kr.c_2.o($courseFound4, "unitsUpdatedResponse");
                SubmitPendingUnitViewUpdatesResult updateState = (SubmitPendingUnitViewUpdatesResult) this.owner;
                updateState.updated = true;
                updateState.count = (this.startValue - this.endValue);
                // Unlike kind 1, this case keeps the response list on the result object.
                updateState.responses = $courseFound4;

                UnitRepository courseRepo = ((UnitTestRepository) this.repository).dbCourses;
                List unitUpdates = (List) this.unitUpdates;
                kr.c_2.o(unitUpdates, "unitUpdates");

                Iterable iterable = unitUpdates;
                ArrayList ids = new ArrayList<>(kotlin.collections.n_2.n0(iterable));
                for (UnitUpdate2 update : (Iterable<UnitUpdate2>) iterable) {
                    // Here the ids come from each UnitUpdate2's getCount value.
                    ids.add(Integer.valueOf(update.getCount()));
                }
                Integer[] array = (Integer[]) ids.toArray(new Integer[0]);

                DeleteCoursesTransaction deleteCoursesTransaction =
                        new DeleteCoursesTransaction(courseRepo, array, 0);
                // The same resolve(20) provider as in kind 1 is used, and it too must be an
                // AppSchedulers.
                SchedulerProvider provider = (SchedulerProvider) StringUtils.resolve(20);

                pq.l_2 apiObservable = new ObservableDispatch(1,
                        new TransactionSubscriber(deleteCoursesTransaction));
                AppSchedulers schedulers = (AppSchedulers) provider;
                pq.l_2 observable2 = apiObservable
                        .x(schedulers.diskScheduler()).q(schedulers.diskScheduler());
                return observable2;
            }
        }
    }
}
