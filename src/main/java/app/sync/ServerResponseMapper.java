/*
 * Maps server responses about courses and units into database writes, with kind choosing the step.
 * apply handles kind 0 itself, sends kinds 1 and 2 and any unlisted kind to mapListResponse, and
 * sends kinds 3 and 4 to mapMapResponse. Each helper switches on kind again, so its default branch
 * also serves kinds it does not list: kind 4 reaches the unitsUpdatedResponse branch and kind 5
 * the unitsViewedResponse branch. The list and map paths return the write stream wrapped with a
 * com.squareup.moshi.l0_2 built from a number and the response.
 */
package app.sync;

import app.attachment.capture.TransactionSubscriber;

import app.kotlin.checks.Intrinsics;

import com.squareup.moshi.l0_2;
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson;

import course.db.CourseRealm;

import app.storage.UnitSyncBlock;
import app.storage.ObservableTask;
import app.storage.UnitRepository;

import app.rxview.ObservableDispatch;

import app.support.util.SupportHelpers;

import functions.ValueMapper;

import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lambdas.PairedAction;

import app.util3.CommonUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.ObservableSource;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import kotlin.text.StringsKt;

import threading.ThreadChecks;

import app.domain.users.TransactionWrapper;

public final class ServerResponseMapper implements ValueMapper {

    public final int kind;
    public final UnitTestRepository repository;

    public ServerResponseMapper(UnitTestRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * Kind 1 writes the list through an ObservableTask on the repository's write scheduler. Kind
     * 2, and the default branch used by kind 5 and any other unlisted kind, write through a
     * UnitSyncBlock inside a TransactionSubscriber on the background scheduler.
     */
    public final ObservableSource mapListResponse(List response) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(response, "response");
                final UnitRepository dbCourses = this.repository.dbCourses;
                dbCourses.getClass();
                final ObservableTask task = new ObservableTask(0, response, dbCourses);
                final Observable subscribed = new ObservableDispatch(1, task)
                        .subscribeOn((Scheduler) ((AppSchedulers) dbCourses.schedulers).writeScheduler.getValue());
                return new io.reactivex.rxjava3.internal.operators.observable.l0_2(subscribed, new l0_2(1, response), 0);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(response, "response");
                final UnitRepository dbCourses2 = this.repository.dbCourses;
                dbCourses2.getClass();
                final UnitSyncBlock writer = new UnitSyncBlock(response, dbCourses2, 2);
                // The provider found by CommonUtils.resolve must be an AppSchedulers, or the cast
                // two lines on fails.
                final SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
                final Observable stream = new ObservableDispatch(1, new TransactionSubscriber(writer));
                final AppSchedulers schedulers = (AppSchedulers) provider;
                // The write is subscribed on the background scheduler and its results are
                // delivered there as well.
                final Observable observed = stream.subscribeOn(schedulers.background()).observeOn(schedulers.background());
                return new io.reactivex.rxjava3.internal.operators.observable.l0_2(observed, new l0_2(2, response), 0);
            }
            default: {
                // The check reports a null argument under the name unitsViewedResponse; the
                // UnitSyncBlock gets mode 3 where kind 2 passes 2.
                Intrinsics.checkNotNullParameter(response, "unitsViewedResponse");
                final UnitRepository dbCourses3 = this.repository.dbCourses;
                dbCourses3.getClass();
                final UnitSyncBlock writer = new UnitSyncBlock(response, dbCourses3, 3);
                final SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
                final Observable stream = new ObservableDispatch(1, new TransactionSubscriber(writer));
                final AppSchedulers schedulers = (AppSchedulers) provider;
                final Observable observed = stream.subscribeOn(schedulers.background()).observeOn(schedulers.background());
                return new io.reactivex.rxjava3.internal.operators.observable.l0_2(observed, new l0_2(3, response), 0);
            }
        }
    }

    @Override
    public final Object apply(Object response) {
        switch (this.kind) {
            case 0: {
                final CourseJson courseFromServer = (CourseJson) response;
                Intrinsics.checkNotNullParameter(response, "courseFromServer");
                final UnitRepository dbCourses = this.repository.dbCourses;
                dbCourses.getClass();
                final PairedAction saveCourse = new PairedAction(27, response, dbCourses);
                // This throws on the main thread. The save below runs synchronously inside apply,
                // so the stream must call this mapper on a worker thread.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                SupportHelpers.useRealm(new TransactionWrapper(4, saveCourse));
                // The course is reloaded by the server id after the write so that callers get the
                // stored object.
                final CourseRealm course = (CourseRealm) kotlin.collections.q_2.F0(this.repository.dbCourses.loadEnrollments(courseFromServer.id));
                // If the reload finds nothing, the original CourseJson is returned instead, so
                // downstream code can receive either a CourseRealm or a CourseJson.
                if (course != null) {
                    response = course;
                }
                return response;
            }
            case 1:
                return this.mapListResponse((List) response);
            case 2:
                return this.mapListResponse((List) response);
            case 3:
                return this.mapMapResponse((Map) response);
            case 4:
                return this.mapMapResponse((Map) response);
            default:
                return this.mapListResponse((List) response);
        }
    }

    /**
     * Kind 3 applies the response and then recomputes completion for the units named in its keys;
     * kind 4, the default, only applies the response.
     */
    public final ObservableSource mapMapResponse(Map response) {
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(response, "unitUpdateResponse");
                final Collection unitIds = new ArrayList();
                final Iterator iterator = response.keySet().iterator();
                while (iterator.hasNext()) {
                    // Keys that are not integers are skipped, so keys "12", "abc" and "7" give the
                    // id list [12, 7].
                    final Integer unitId = StringsKt.toIntOrNull((String) iterator.next());
                    if (unitId != null) {
                        unitIds.add(unitId);
                    }
                }
                // The ids go to UnitUpdateHandler kind 3, whose handleUpdates default branch calls
                // recomputeCourseCompletion with them once the response has been applied.
                final Observable updated = this.repository.dbCourses.applyResponse(response).flatMap(new UnitUpdateHandler(this.repository, (List) unitIds, 3));
                return new io.reactivex.rxjava3.internal.operators.observable.l0_2(updated, new l0_2(1, response), 0);
            }
            default: {
                Intrinsics.checkNotNullParameter(response, "unitsUpdatedResponse");
                final o0_2 applyResponse = this.repository.dbCourses.applyResponse(response);
                return new io.reactivex.rxjava3.internal.operators.observable.l0_2(applyResponse, new l0_2(2, response), 0);
            }
        }
    }
}
