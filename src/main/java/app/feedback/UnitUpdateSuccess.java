/*
 * Holds a UnitUpdateStatus and a UnitUpdateResponseJson, both fixed at construction; unlike
 * UnitUpdateFailure it carries no Unit, and only status is passed with its name to the check call.
 */
package app.feedback;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.logging.ArgumentListsKt;

public final class UnitUpdateSuccess extends ArgumentListsKt {
    public final UnitUpdateStatus status;
    public final UnitUpdateResponseJson response;

    public UnitUpdateSuccess(UnitUpdateStatus status, UnitUpdateResponseJson unitUpdateResponseJson) {
        kr.c_2.o(status, "status");
        this.status = status;
        this.response = unitUpdateResponseJson;
    }
}
