/*
 * Describes one registration request: the session and unit ids, either of which may be null, and
 * the action, which must not be null. RegistrationFlowHandler's kind 0 answers a null id with its
 * error stream and sends no request.
 */
package app.ilt.unit;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationActionInfo {
    public final Integer sessionId;
    public final Integer unitId;
    public final ILTRegistrationAction action;

    public RegistrationActionInfo(Integer num, Integer num2, ILTRegistrationAction iLTRegistrationAction) {
        Intrinsics.checkNotNullParameter(iLTRegistrationAction, "action");
        this.sessionId = num;
        this.unitId = num2;
        this.action = iLTRegistrationAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationActionInfo)) {
            return false;
        }
        RegistrationActionInfo registrationActionInfo = (RegistrationActionInfo) obj;
        // The action is compared with !=, by reference.
        if (!Intrinsics.areEqual(this.sessionId, registrationActionInfo.sessionId) || !Intrinsics.areEqual(this.unitId, registrationActionInfo.unitId) || this.action != registrationActionInfo.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.sessionId;
        int i2 = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.unitId;
        if (num2 != null) {
            i2 = num2.hashCode();
        }
        // Combines sessionId, unitId and action in that order with a factor of 31, each null id
        // counting as 0. A null session, unit 7 and an action hash of 5 give (0 + 7) * 31 + 5 =
        // 222.
        return this.action.hashCode() + ((hashCode + i2) * 31);
    }

    @Override
    public final String toString() {
        return "ActionInfo(sessionId=" + this.sessionId + ", unitId=" + this.unitId + ", action=" + this.action + ")";
    }
}
