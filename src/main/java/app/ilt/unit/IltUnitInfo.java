/*
 * Holds one unit's loaded data: the session list, course and unit ids, grade status and registered
 * session. Equality compares all five fields.
 */
package app.ilt.unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IltUnitInfo {
    public final List sessions;
    public final int courseId;
    public final int unitId;
    public final GradeStatus status;
    /**
     * May be null, and it is the only field that hashCode null-checks.
     */
    public final SessionItemModel registeredSession;

    public IltUnitInfo(List list, int i2, int i4, GradeStatus unitStatus, SessionItemModel sessionItemModel) {
        this.sessions = list;
        this.courseId = i2;
        this.unitId = i4;
        this.status = unitStatus;
        this.registeredSession = sessionItemModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IltUnitInfo)) {
            return false;
        }
        IltUnitInfo iltUnitInfo = (IltUnitInfo) obj;
        if (!Intrinsics.areEqual(this.sessions, iltUnitInfo.sessions) || this.courseId != iltUnitInfo.courseId || this.unitId != iltUnitInfo.unitId || !Intrinsics.areEqual(this.status, iltUnitInfo.status) || !Intrinsics.areEqual(this.registeredSession, iltUnitInfo.registeredSession)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2;
        // Mixes the fields in the order sessions, courseId, unitId, status, registeredSession,
        // multiplying by 31 before each next field is added. A null registeredSession adds 0.
        int hashCode = (this.status.hashCode() + ((((this.sessions.hashCode() * 31) + this.courseId) * 31) + this.unitId) * 31) * 31;
        SessionItemModel sessionItemModel = this.registeredSession;
        if (sessionItemModel != null) {
            i2 = sessionItemModel.hashCode();
        } else {
            i2 = 0;
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        // The label reads UnitInfo, not the class name.
        return "UnitInfo(sessions=" + this.sessions + ", courseId=" + this.courseId + ", unitId=" + this.unitId + ", status=" + this.status + ", registeredSession=" + this.registeredSession + ")";
    }
}
