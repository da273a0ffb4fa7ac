/*
 * Holds the Realm work behind unit and course sync, choosing one of five jobs by kind over a list
 * captured at construction. invoke receives the Realm: kind 0 reads units and returns them as
 * domain objects, and every other kind runs runTransaction and returns Unit. runTransaction does
 * one of four jobs on the Realm its caller provides: it reconciles stored courses with a course
 * list (1), applies session registration responses (2), stores progress from viewed-unit responses
 * (3), or recomputes progress and completion of courses holding given unit ids (any other kind).
 * Both constructors set the same three fields; only the parameter order differs.
 */
package app.storage;

import base.Pair2;
import kotlin.Unit;
import app.kotlin.checks.Intrinsics;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule;
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson;
import app.util3.CommonUtils;
import course.db.CourseRealm;
import functions.ErrorMapper;
import io.realm.RealmQuery;
import io.realm.p0_2;
import io.realm.t0_2;
import lambdas.LambdaBase;
import logging.LogUtils;
import lookup.CourseUnitLookup;
import mapping.UnitDbMapper;
import progress.CourseProgress;
import realmutil.RealmHelpers;
import sessions.SessionUtils;
import util.TextTrimmer;
import app.model2.CourseRuleDb;
import app.model2.UnitDb;
import app.model2.UnitMultisessionDb;
import app.unit.model.CourseRule;
import unitmodel.CourseUnit;
import unitmodel.RuleUnit;
import unitmodel.SessionRegistration;
import app.unit.model.UnitMultisession;
import unitmodel.UnitSession;
import app.unit.util.UnitUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UnitSyncBlock extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final List items;
    public final UnitRepository repository;

    public UnitSyncBlock(List items, UnitRepository repository, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
        this.repository = repository;
    }

    public UnitSyncBlock(UnitRepository repository, List items, int kind) {
        super(1);
        this.kind = kind;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Loads the units with the given ids and maps them to domain objects.
                    io.realm.v_2 realm = (io.realm.v_2) obj;
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    // An empty items list adds no id filter, so every stored UnitDb is returned.
                    t0_2 results = UnitRepository.queryEnrollmentsByIds(repository, realm, items).d();
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.n_2.n0(results));
                    io.realm.internal.q_2 iterator = new io.realm.q_2(results);
                    while (iterator.hasNext()) {
                        UnitDb unitDb = (UnitDb) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(unitDb, "it");
                        // Ids with no stored unit produce no entry, so the returned list can be
                        // shorter than items.
                        arrayList.add(UnitDbMapper.toDomain(unitDb, null));
                    }
                    return arrayList;
                }
            // Kinds 1 to 3 and any other non-zero kind all run runTransaction and return Unit; the
            // kind is read again there to pick the job.
            case 1:
                runTransaction((io.realm.v_2) obj);
                return unit;
            case 2:
                runTransaction((io.realm.v_2) obj);
                return unit;
            case 3:
                runTransaction((io.realm.v_2) obj);
                return unit;
            default:
                runTransaction((io.realm.v_2) obj);
                return unit;
        }
    }

    public final void runTransaction(io.realm.v_2 realm) {
        // emptyList is used in case 2 for units without a multisession and in the default case
        // when a course rule lists no units.
        List emptyList = kotlin.collections.s_2.a;
        int kind = this.kind;
        List items = this.items;
        UnitRepository repository = this.repository;
        // Kind 0 has no case here and would fall to the default recompute if runTransaction were
        // called directly; invoke handles kind 0 itself.
        switch (kind) {
            case 1:
                {
                    // Stores the given courses: new ones are inserted, known ones are merged
                    // and stored courses missing from the list are deleted.
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    io.realm.s_2 storedCourses = realm.b0(CourseRealm.class).d();
                    // When storedCourses.d.e() is false the whole reconcile is skipped, so nothing
                    // is inserted, merged or deleted.
                    if (storedCourses.d.e()) {
                        // remaining starts with the stored courses, and each incoming course
                        // removes its id match. Whatever is left had no counterpart and is deleted
                        // at the end. For example, stored ids 1, 2, 3 and incoming 2, 4 leave
                        // remaining 1, 3 and added 4.
                        ArrayList remaining = kotlin.collections.q_2.f1(storedCourses);
                        ArrayList added = new ArrayList<>();
                        for (CourseRealm course : (List<CourseRealm>) items) {
                            boolean found = false;
                            Iterator iterator = remaining.iterator();
                            while (iterator.hasNext()) {
                                CourseRealm stored = (CourseRealm) iterator.next();
                                // Courses are matched only by id, and the first stored course with
                                // that id is taken.
                                if (stored.getId() != course.getId()) {
                                    continue;
                                }
                                int index = remaining.indexOf(stored);
                                if (index <= -1) {
                                    String message = CommonUtils.concat("Could not delete course with id: ", stored.getId());
                                    LogUtils.warn(repository.log, message);
                                    continue;
                                }
                                remaining.remove(index);
                                found = true;
                                break;
                            }
                            // An incoming course with no stored match is queued for insertion. If
                            // items repeat an id, the second one finds its match already removed
                            // and is queued as well.
                            if (!found) {
                                added.add(course);
                            }
                        }
                        // The second pass merges each incoming course into the stored course with
                        // its id. Courses left in remaining have ids absent from items, so they
                        // are never merged.
                        for (CourseRealm course : (List<CourseRealm>) items) {
                            io.realm.internal.q_2 iterator = new io.realm.q_2(storedCourses);
                            while (iterator.hasNext()) {
                                CourseRealm stored = (CourseRealm) iterator.next();
                                // The merge needs p0_2.i5 to hold for both the stored and the
                                // incoming course; otherwise that pair is left alone.
                                if (p0_2.i5(stored)) {
                                    if (!p0_2.i5(course) || stored.getId() != course.getId()) {
                                        continue;
                                    }
                                    CourseProgress.mergeCourse(stored, course);
                                }
                            }
                        }
                        // Inserts run before deletes, and the merge pass has already run, so
                        // deleting remaining cannot touch a merged course.
                        realm.Y(added);
                        RealmHelpers.deleteAll(remaining);
                    }
                    return;
                }
            case 2:
                // Applies the results of session registrations to the stored sessions.
                Intrinsics.checkNotNullParameter(realm, "realm");
                for (ILTRegistrationResponseJson json : (List<ILTRegistrationResponseJson>) items) {
                    Integer unitId = json.getUnitId();
                    Integer sessionId = json.getEventId();
                    ILTRegistrationAction action = json.getAction();
                    // A response is ignored when its unit id, event id or action is missing, when
                    // the action is unknown, or when no stored unit has that id.
                    if (unitId != null && sessionId != null && action != null && action != ILTRegistrationAction.unknown) {
                        UnitDb unitDb = (UnitDb) UnitRepository.queryEnrollmentById(repository, realm, unitId).e();
                        if (unitDb == null) {
                            continue;
                        }
                        boolean sessionFull;
                        // Only an explicit FALSE counts as failure, so a null success is handled
                        // like success. A failure other than session_full, including one with no
                        // error or no type, changes nothing.
                        if (Intrinsics.areEqual(json.getSuccess(), Boolean.FALSE)) {
                            ILTRegistrationErrorJson error = json.getError();
                            ILTRegistrationErrorType type;
                            if (error == null || (type = error.getType()) == null) {
                                type = ILTRegistrationErrorType.unknown;
                            }
                            sessionFull = type == ILTRegistrationErrorType.session_full;
                            if (!sessionFull) {
                                continue;
                            }
                        } else {
                            sessionFull = false;
                        }
                        if (sessionFull) {
                            // The session is full: mark it as such by setting the registrations to its capacity.
                            UnitMultisession multisession = unitDb.getMultisession();
                            // For example, capacity 20 with 12 registered becomes 20 registered. A
                            // capacity of -1 leaves the count as it is, and a null capacity sets
                            // the count to 0.
                            if (multisession != null) {
                                int id = sessionId;
                                Iterator iterator = ((UnitMultisessionDb) multisession).getSessions().iterator();
                                UnitSession session = null;
                                while (iterator.hasNext()) {
                                    UnitSession candidate = (UnitSession) iterator.next();
                                    if (candidate.getId() == id) {
                                        session = candidate;
                                        break;
                                    }
                                }
                                if (session != null) {
                                    Integer capacity = session.getCapacity();
                                    if (!(capacity != null && capacity.intValue() == -1)) {
                                        Integer newCount = session.getCapacity();
                                        if (newCount == null) {
                                            newCount = 0;
                                        }
                                        session.setRegisteredCount(newCount);
                                    }
                                }
                            }
                            // A full-session failure never reaches the registration loop below, so
                            // no other session is touched.
                            continue;
                        }
                        // Reached only when the response succeeded or carried no success flag.
                        UnitMultisession multisession = unitDb.getMultisession();
                        // The target session gets registered (unregistered, for an unregistration), and every other session
                        // of the same unit the user is registered in is unregistered. A unit without a
                        // multisession has no sessions, so nothing changes.
                        for (UnitSession session : (List<UnitSession>) (multisession != null ? ((UnitMultisessionDb) multisession).getSessions() : emptyList)) {
                            // When the action is not unregister, the target session is registered
                            // unless it is already registered or full. Every other session, and
                            // the target itself for unregister, goes to the unregister path below.
                            if (session.getId() == sessionId.intValue() && action != ILTRegistrationAction.unregister) {
                                if (SessionUtils.isRegistered(session)) {
                                    continue;
                                }
                                Integer capacity = session.getCapacity();
                                boolean full;
                                // A capacity of -1 skips the full check. Otherwise full means the
                                // registered count is at or above capacity, with null read as 0.
                                // Capacity 10 with 10 registered is full and 9 registered is not;
                                // a null capacity counts as full because 0 >= 0.
                                if (!(capacity != null && capacity.intValue() == -1)) {
                                    Integer registered = session.getRegisteredCount();
                                    int count = registered != null ? registered.intValue() : 0;
                                    Integer limit = session.getCapacity();
                                    full = count >= (limit != null ? limit.intValue() : 0);
                                } else {
                                    full = false;
                                }
                                // A full target is skipped, but the loop still unregisters the
                                // user from the unit's other sessions.
                                if (full) {
                                    continue;
                                }
                                // A session without a registration gets a fresh
                                // ILTRegistrationJson first, so the flag and timestamp below have
                                // an object to set.
                                if (session.getRegistration() == null) {
                                    session.setRegistration(new ILTRegistrationJson());
                                }
                                SessionRegistration registration = session.getRegistration();
                                if (registration != null) {
                                    registration.setRegistered(Boolean.TRUE);
                                }
                                SessionRegistration registration1 = session.getRegistration();
                                if (registration1 != null) {
                                    // The timestamp is the current time in seconds from
                                    // TextTrimmer.nowSeconds, widened to long.
                                    registration1.setRegisteredAt((long) TextTrimmer.nowSeconds());
                                }
                                Integer registered = session.getRegisteredCount();
                                int count;
                                if (registered != null) {
                                    count = registered;
                                } else {
                                    count = 0;
                                }
                                // The count rises by one with null read as 0, so registering into
                                // a session with 9 registered leaves 10.
                                count++;
                                session.setRegisteredCount(count);
                                continue;
                            }
                            // Any other session the user was registered in is now unregistered.
                            if (!SessionUtils.isRegistered(session)) {
                                continue;
                            }
                            SessionRegistration registration = session.getRegistration();
                            if (registration != null) {
                                registration.setRegistered(Boolean.FALSE);
                            }
                            SessionRegistration registration1 = session.getRegistration();
                            if (registration1 != null) {
                                registration1.setRegisteredAt(null);
                            }
                            // The count drops by one only when it is present and above zero, so it
                            // never goes below 0 and a null count stays null.
                            if (session.getRegisteredCount() != null) {
                                Integer registered = session.getRegisteredCount();
                                Intrinsics.checkNotNull(registered);
                                if (registered.intValue() > 0) {
                                    Integer current = session.getRegisteredCount();
                                    int count;
                                    if (current != null) {
                                        count = current;
                                    } else {
                                        count = 0;
                                    }
                                    count--;
                                    session.setRegisteredCount(count);
                                }
                            }
                        }
                    }
                }
                return;
            case 3:
                {
                    // Stores the progress returned for viewed units.
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    // ids collects the unit ids of responses that carry an id and no error; these
                    // are matched against course ids, not unit rows.
                    ArrayList ids = new ArrayList<>();
                    for (UnitViewedUpdateResponseJson json : (List<UnitViewedUpdateResponseJson>) items) {
                        Integer unitId = json.getUnitId();
                        if (unitId != null && json.getError() == null) {
                            ids.add(unitId);
                        }
                    }
                    // If no response qualifies, ids is empty and the query has no filter,
                    // returning every stored course; the id match below still limits which courses
                    // change.
                    t0_2 courses = UnitRepository.queryCoursesByIds(repository, realm, ids).d();
                    for (UnitViewedUpdateResponseJson json : (List<UnitViewedUpdateResponseJson>) items) {
                        Integer unitId = json.getUnitId();
                        if (unitId != null) {
                            int id = unitId;
                            io.realm.internal.q_2 iterator = new io.realm.q_2(courses);
                            while (iterator.hasNext()) {
                                CourseRealm course = (CourseRealm) iterator.next();
                                if (course.getId() != id) {
                                    continue;
                                }
                                Integer progressPercent = json.getProgressPercent();
                                // Only an error-free response with a non-null progressPercent
                                // writes progress, overwriting the value on the course whose id
                                // matches.
                                if (json.getError() == null) {
                                    int courseId = course.getId();
                                    Integer responseId = json.getUnitId();
                                    if (responseId == null || courseId != responseId.intValue() || progressPercent == null) {
                                        continue;
                                    }
                                    course.setProgressPercent(progressPercent);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Recomputes progress and completion status of the courses that contain the given units.
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    // An empty items list leaves query and courses null, so no course is touched.
                    Collection collection = (Collection) items;
                    RealmQuery query;
                    if (!collection.isEmpty()) {
                        query = realm.b0(CourseRealm.class);
                        // Selects courses whose _units include any of the given unit ids.
                        query.f("_units.id", (Integer[]) collection.toArray(new Integer[0]));
                    } else {
                        query = null;
                    }
                    t0_2 courses;
                    if (query != null) {
                        courses = query.d();
                    } else {
                        courses = null;
                    }
                    if (courses != null) {
                        io.realm.internal.q_2 iterator = new io.realm.q_2(courses);
                        while (iterator.hasNext()) {
                            CourseRealm course = (CourseRealm) iterator.next();
                            // lastActivity and lastUpdated get the same seconds value, read once
                            // per course.
                            int now = TextTrimmer.nowSeconds();
                            course.setLastActivity(now);
                            course.setLastUpdated(now);
                            // Progress is recomputed and stored before the status logic; the
                            // unit_percentage branch computes it again from the same course.
                            course.setProgress(CourseProgress.computeProgress(course));
                            CourseCompletionStatus status = course.getCompletionStatus();
                            computeStatus: {
                                // A course already completed or failed keeps its status: the
                                // labelled block is skipped and the same value is written back.
                                if (status == null || status != CourseCompletionStatus.completed) {
                                    CourseCompletionStatus failed = CourseCompletionStatus.failed;
                                    if (status != failed) {
                                        CourseRule rule = course.getRules();
                                        Enum ruleType;
                                        // A missing rule or rule type is read as
                                        // CourseCompletionStatus.unknown, which sends the course
                                        // to CourseProgress.computeStatus just as all_units does.
                                        if (rule == null || (ruleType = ((CourseRuleDb) rule).getRule()) == null) {
                                            ruleType = CourseCompletionStatus.unknown;
                                        }
                                        if (ruleType == CourseCompletionStatus.unknown || ruleType == CourseCompletionRule.all_units) {
                                            status = CourseProgress.computeStatus(course);
                                        } else if (ruleType == CourseCompletionRule.certain_units
                                                || ruleType == CourseCompletionRule.test_passed) {
                                            CourseRule rule1 = course.getRules();
                                            List ruleUnits;
                                            if (rule1 != null) {
                                                ruleUnits = ((CourseRuleDb) rule1).getUnits();
                                            } else {
                                                ruleUnits = null;
                                            }
                                            List units;
                                            // Rule units are resolved to the course's own units by
                                            // id. Entries with a null id or no match in the course
                                            // are dropped, so units can be shorter than the rule
                                            // list.
                                            if (ruleUnits != null && !ruleUnits.isEmpty()) {
                                                CourseUnitLookup lookup = new CourseUnitLookup(16, course);
                                                ArrayList found = new ArrayList<>();
                                                units = found;
                                                for (RuleUnit ruleUnit : (List<RuleUnit>) ruleUnits) {
                                                    Integer id = ruleUnit.getId();
                                                    if (id != null) {
                                                        CourseUnit courseUnit = (CourseUnit) lookup.find(id.intValue());
                                                        if (courseUnit == null) {
                                                            continue;
                                                        }
                                                        found.add(courseUnit);
                                                    }
                                                }
                                            } else {
                                                units = emptyList;
                                            }
                                            // With no resolvable rule units, the rule falls back
                                            // to computeStatus, as all_units would.
                                            if (units.isEmpty()) {
                                                status = CourseProgress.computeStatus(course);
                                            } else {
                                                int completedCount = 0;
                                                for (CourseUnit courseUnit : (List<CourseUnit>) units) {
                                                    // A failed unit that is not a test fails the course
                                                    // at once; the loop stops and later units are not
                                                    // counted.
                                                    if (courseUnit.getCompletionStatus() == UnitCompletionStatus.failed) {
                                                        if (UnitUtils.getType(courseUnit) != UnitType.test) {
                                                            status = CourseCompletionStatus.failed;
                                                            break computeStatus;
                                                        }
                                                        // A failed test only fails the course when no attempts are left.
                                                        Pair2 attempts = UnitUtils.getAttemptState(courseUnit);
                                                        // The pair's first value is read as a limited flag
                                                        // and its second as attempts remaining. Only limited
                                                        // with 0 remaining fails the course, so a failed
                                                        // test with attempts left neither fails the course
                                                        // nor counts as completed.
                                                        boolean limited = (Boolean) attempts.first;
                                                        int remaining = ((Number) attempts.second).intValue();
                                                        if (limited && remaining == 0) {
                                                            status = CourseCompletionStatus.failed;
                                                            break computeStatus;
                                                        }
                                                    }
                                                    if (courseUnit.getCompletionStatus() == UnitCompletionStatus.completed) {
                                                        completedCount++;
                                                    }
                                                }
                                                // For example, three resolved rule units that are
                                                // all completed give completed. Two of three
                                                // completed keep the stored status, or not_attempted
                                                // when none is stored.
                                                if (completedCount == units.size()) {
                                                    status = CourseCompletionStatus.completed;
                                                } else {
                                                    status = course.getCompletionStatus();
                                                    if (status == null) {
                                                        status = CourseCompletionStatus.not_attempted;
                                                    }
                                                }
                                            }
                                        } else if (ruleType == CourseCompletionRule.unit_percentage) {
                                            CourseCompletionStatus current = course.getCompletionStatus();
                                            // A null stored status is not checked against the
                                            // percentage and becomes not_attempted.
                                            if (current != null && current != failed) {
                                                int progress = CourseProgress.computeProgress(course);
                                                CourseRule rule1 = course.getRules();
                                                Integer percentage;
                                                if (rule1 != null) {
                                                    percentage = ((CourseRuleDb) rule1).getPercentage();
                                                } else {
                                                    percentage = null;
                                                }
                                                // With a rule percentage, completion needs progress
                                                // at or above it: percentage 80 with progress 85
                                                // completes, while 79 does not. Without a rule
                                                // percentage, only 100 completes.
                                                if (rule1 != null && percentage != null ? progress >= percentage.intValue()
                                                        : progress == 100) {
                                                    status = CourseCompletionStatus.completed;
                                                } else {
                                                    status = course.getCompletionStatus();
                                                    if (status == null) {
                                                        status = CourseCompletionStatus.not_attempted;
                                                    }
                                                }
                                            } else {
                                                status = course.getCompletionStatus();
                                                if (status == null) {
                                                    status = CourseCompletionStatus.not_attempted;
                                                }
                                            }
                                        } else {
                                            // Any other rule type keeps the stored status, and the
                                            // null check throws if that status is null.
                                            Intrinsics.checkNotNull(status);
                                        }
                                    }
                                }
                            }
                            // Written for every visited course, including completed and failed
                            // ones, which get their own status back.
                            course.setCompletionStatus(status);
                        }
                    }
                    return;
                }
        }
    }
}
