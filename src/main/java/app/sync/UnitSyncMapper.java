/*
 * Maps unit data between the server, the local unit store and access checks. When a coordinator is
 * set, every input goes to previousUnitAccess whatever the kind. Otherwise kind 0 loads a stored
 * unit for courseId and hides it unless it may be shown, kind 1 fixes the inferred type of a
 * server unit, decrypts it and starts a test, and any other kind writes a server unit to the
 * database and returns it in an Optional.
 */
package app.sync;

import app.assignment.AssignmentRealmTransaction;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson;

import kotlin.Unit;

import app.storage.UnitRepository;

import app.model2.UnitDb;

import app.support.util.SupportHelpers;

import functions.ValueMapper;

import optional.Optional;

import threading.ThreadChecks;

import app.domain.users.TransactionWrapper;

import app.unit.util.UnitUtils;

public final class UnitSyncMapper implements ValueMapper {

    public final int kind;
    public final UnitTestRepository repository;
    public final int courseId;

    public UnitSyncMapper(UnitTestRepository repository, int courseId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.courseId = courseId;
        this.coordinator = null;
    }

    /** The access check of an earlier unit fetched again (UnitAccessResolver); courseId holds that unit's id. */
    public final app.session4.UnitDownloadCoordinator coordinator;

    /**
     * This constructor leaves repository null. That works only because apply checks coordinator
     * first and never reaches the branches that use repository.
     */
    public UnitSyncMapper(app.session4.UnitDownloadCoordinator coordinator, int unitId, int kind) {
        this.kind = kind;
        this.repository = null;
        this.courseId = unitId;
        this.coordinator = coordinator;
    }

    /**
     * The fetched earlier unit (an Optional) decides as a stored one does: completed gives AVAILABLE, any other
     * status PREVIOUS_UNIT_INCOMPLETE; with none, NOT_FOUND.
     */
    private static Object previousUnitAccess(Object fetched) {
        // The input may be an Optional or a bare value. Optional(null), or anything that is not a
        // Unit, yields NOT_FOUND.
        Object unit = fetched instanceof Optional ? ((Optional) fetched).value : fetched;
        if (!(unit instanceof app.unit.model.Unit)) {
            return app.unit.model.AccessDeniedState.NOT_FOUND;
        }
        return ((app.unit.model.Unit) unit).getCompletionStatus() == com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.completed
                ? app.unit.model.AccessDeniedState.AVAILABLE : app.unit.model.AccessDeniedState.PREVIOUS_UNIT_INCOMPLETE;
    }

    @Override
    public final Object apply(Object it) {
        // The coordinator check comes before kind, so kind has no effect on instances built with a
        // coordinator.
        if (this.coordinator != null) {
            return previousUnitAccess(it);
        }
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                // Stored units are looked up by this.courseId; only the value that q_2.F0 takes
                // from the result is checked below.
                UnitDb firstOrNull = (UnitDb) kotlin.collections.q_2.F0(this.repository.dbCourses.loadCourses(this.courseId));
                // A missing unit, an excluded unit, or a restricted unit that is not yet available
                // becomes an empty Optional. This branch therefore never returns null.
                return (firstOrNull == null || UnitUtils.isExcluded(firstOrNull) || UnitUtils.isRestricted(firstOrNull) && !UnitUtils.isAvailable(firstOrNull)) ? new Optional(null) : new Optional(firstOrNull);
            }
            case 1: {
                CourseUnitJson unitFromServer = (CourseUnitJson) it;
                Intrinsics.checkNotNullParameter(unitFromServer, "unitFromServer");
                UnitType inferType = UnitUtils.inferType(unitFromServer);
                // The inferred type is set only when the unit is supported and the type is known;
                // otherwise the server's own type stays.
                if (!UnitUtils.isSupported(unitFromServer) || inferType == UnitType.unknown) {}
                else {
                    unitFromServer.setUnitType(inferType);
                }
                // decryptQuestion changes the same object before startTest receives it.
                this.repository.decryptQuestion(unitFromServer);
                return this.repository.startTest(unitFromServer, this.courseId);
            }
            default: {
                app.unit.model.Unit unitFromServer = (app.unit.model.Unit) it;
                Intrinsics.checkNotNullParameter(unitFromServer, "unitFromServer");
                UnitRepository dbCourses = this.repository.dbCourses;
                dbCourses.getClass();
                AssignmentRealmTransaction writeAction = new AssignmentRealmTransaction(dbCourses, this.courseId, unitFromServer, 1);
                // This throws on the main thread; the write below runs synchronously inside apply.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                SupportHelpers.useRealm(new TransactionWrapper(4, writeAction));
                // The server object is returned as is, not reloaded from the database after the
                // write.
                return new Optional(unitFromServer);
            }
        }
    }
}
