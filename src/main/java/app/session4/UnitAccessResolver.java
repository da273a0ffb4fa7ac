/*
 * Turns an incoming availability state into the access state for opening a unit, as a ValueMapper
 * whose apply hands each value to resolve. Kind 0 checks that the unit can be used offline and,
 * when the course has lesson rules, maps the result of syncCourses with MultiFunction. Kind 1
 * checks, for courses that require completion, that the nearest earlier unit that cannot be
 * skipped is completed. Both kinds read the unit and the course from ValueHolder objects shared
 * with the caller, so those holders must be filled before resolve runs. A state that isGranted
 * rejects is passed through unchanged.
 */
package app.session4;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.Iterator;
import java.util.List;

import app.course.MultiFunction;
import app.course.model.CourseInfo;
import app.common.ui.DiagnosticsJson;
import app.unit.model.AccessDeniedState;
import app.unit.model.AvailabilityState;
import app.unit.model.CourseRule;
import app.unit.model.Unit;
import functions.ValueMapper;
import app.sync.UnitSyncMapper;
import app.util5.InstabugUtils;
import course.db.CourseRealm;
import model.ValueHolder;
import app.sync.UnitTestRepository;
import app.unit.util.UnitUtils;

public final class UnitAccessResolver implements ValueMapper {
    /**
     * Selects the branch in resolve. The first constructor sets it to 0 and the second to 1.
     */
    public final int kind;
    public final ValueHolder unitHolder;
    public final UnitDownloadCoordinator owner;
    public final ValueHolder courseHolder;

    public UnitAccessResolver(ValueHolder unitRef, UnitDownloadCoordinator coordinator, ValueHolder courseRef) {
        this.kind = 0;
        this.unitHolder = unitRef;
        this.owner = coordinator;
        this.courseHolder = courseRef;
    }

    // With kind 1 the holders are swapped: unitHolder carries the course, courseHolder the unit.
    public UnitAccessResolver(UnitDownloadCoordinator coordinator, ValueHolder courseRef, ValueHolder unitRef) {
        this.kind = 1;
        this.owner = coordinator;
        this.unitHolder = courseRef;
        this.courseHolder = unitRef;
    }

    public final ObservableSource resolve(AvailabilityState status) {
        AccessDeniedState available = AccessDeniedState.AVAILABLE;
        int kind = this.kind;
        UnitDownloadCoordinator owner = this.owner;
        ValueHolder courseHolder = this.courseHolder;
        ValueHolder unitHolder = this.unitHolder;
        int hasRules = 1;
        switch (kind) {
            case 0:
                kr.c_2.o(status, "status");
                if (InstabugUtils.isGranted(status)) {
                    // Offline-capability check: a unit that is neither an offline unit nor an
                    // offline package gives NOT_OFFLINE_CAPABLE, and passing either test is enough
                    // to go on.
                    Object unit = unitHolder.value;
                    kr.c_2.l(unit);
                    if (!UnitUtils.isOfflineUnit((Unit) unit)) {
                        Object unitValue = unitHolder.value;
                        kr.c_2.l(unitValue);
                        if (!DiagnosticsJson.isOfflinePackage((Unit) unitValue)) {
                            status = AccessDeniedState.NOT_OFFLINE_CAPABLE;
                            return pq.l_2.n(status);
                        }
                    }
                    Object courseValue = courseHolder.value;
                    kr.c_2.l(courseValue);
                    CourseInfo course = (CourseInfo) courseValue;
                    CourseRule rules = course.getSettings();
                    List list;
                    // Null rules, a null rule list and an empty rule list all count as no rules
                    // and give AVAILABLE. Only real rules trigger a course refresh checked by
                    // CytaTorMapper.
                    if (rules == null || (list = rules.getLessons()) == null || list.isEmpty()) {
                        hasRules = 0;
                    }
                    if (hasRules == 0) {
                        return pq.l_2.n(available);
                    }
                    // Reached only when the course lists lessons. The sync is called with false,
                    // and MultiFunction kind 14 receives the coordinator and the course as it was
                    // held before the sync.
                    pq.l_2 refresh = ((UnitTestRepository) owner.coursesRepository).syncCourses(false);
                    MultiFunction mapper = new MultiFunction(14, owner, course);
                    // The refresh answers twice (the stored courses, then the server's): the rules are checked once,
                    // on its last answer, so one tap gives one access state.
                    return new l0_2(refresh.takeLast(1), mapper, 0);
                }
                return pq.l_2.n(status);
            default: {
                kr.c_2.o(status, "status");
                pq.l_2 result;
                if (!InstabugUtils.isGranted(status)) {
                    result = pq.l_2.n(status);
                } else {
                    Object courseValue = unitHolder.value;
                    kr.c_2.l(courseValue);
                    CourseInfo course = (CourseInfo) courseValue;
                    Object unitValue = courseHolder.value;
                    kr.c_2.l(unitValue);
                    Unit unit = (Unit) unitValue;
                    CourseRule rules = course.getSettings();
                    Integer index = null;
                    Boolean inOrder;
                    // A null rule set, or a null result from isCompletionRequired, skips the order
                    // check and ends in AVAILABLE.
                    if (rules != null) {
                        inOrder = rules.isCompletionRequired();
                    } else {
                        inOrder = null;
                    }
                    if (inOrder != null && inOrder) {
                        // When the value taken from loadEnrollments is not null, it replaces the
                        // held course, so the unit list searched below comes from dbCourses.
                        CourseInfo storedCourse = (CourseRealm) kotlin.collections.q_2.F0(owner.dbCourses.loadEnrollments(course.getId()));
                        if (storedCourse != null) {
                            course = storedCourse;
                        }
                        List units = course.getTags();
                        int position = 0;
                        // Finds the unit's position by id, iterating s_2.a in place of a null unit
                        // list. If no unit matches, the result is NOT_FOUND.
                        for (Iterator iterator = (units == null ? kotlin.collections.s_2.a : units).iterator(); iterator.hasNext();) {
                            Unit other = (Unit) iterator.next();
                            if (unit.getId() == other.getId()) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        AccessDeniedState denied;
                        if (index == null) {
                            denied = AccessDeniedState.NOT_FOUND;
                            return pq.l_2.n(denied);
                        }
                        // Walks back to the nearest earlier unit that is not skippable.
                        previousCheck: {
                            Unit previous;
                            do {
                                // Worked order: for units [A, B (skippable), C] with target C, the
                                // index goes from 2 to 1, B is skipped, then it goes to 0 and A is
                                // checked. A target at index 0, or one preceded only by skippable
                                // units, leaves the block and ends in AVAILABLE.
                                if (index.intValue() < 1) {
                                    break previousCheck;
                                }
                                index = index.intValue() - 1;
                                List zenreLia = course.getTags();
                                kr.c_2.l(zenreLia);
                                previous = (Unit) zenreLia.get(index);
                            } while (kr.c_2.f(previous.getAllowSkip(), Boolean.TRUE));
                            // An online-only or external previous unit is not judged on its stored
                            // status. Its data is loaded through loadDiscussions for the course id
                            // and its unit id, and UnitSyncMapper with that id decides the result.
                            if (UnitUtils.isOnlineOnly(previous) || UnitUtils.isExternal(previous)) {
                                int id = previous.getId();
                                int courseId = course.getId();
                                pq.l_2 fetch = ((UnitTestRepository) owner.coursesRepository).loadDiscussions(courseId, id, false, false);
                                UnitSyncMapper mapper = new UnitSyncMapper(owner, id, 2);
                                return new l0_2(fetch, mapper, 0);
                            }
                            // Any status other than completed, null included, blocks access.
                            if (previous.getCompletionStatus() != UnitCompletionStatus.completed) {
                                denied = AccessDeniedState.PREVIOUS_UNIT_INCOMPLETE;
                                return pq.l_2.n(denied);
                            }
                        }
                    }
                    result = pq.l_2.n(available);
                }
                return result;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches call resolve, which switches on kind itself.
        switch (this.kind) {
            case 0:
                return resolve((AvailabilityState) obj);
            default:
                return resolve((AvailabilityState) obj);
        }
    }
}
