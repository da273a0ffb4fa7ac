/*
 * Holds a Unit, stored in the field named error, together with a UnitUpdateResponseJson; both are
 * fixed at construction and neither is checked.
 */
package app.feedback;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.logging.ArgumentListsKt;
import app.unit.model.Unit;

public final class UnitUpdateFailure extends ArgumentListsKt {
    public final Unit error;
    public final UnitUpdateResponseJson response;

    public UnitUpdateFailure(Unit unit, UnitUpdateResponseJson unitUpdateResponseJson) {
        this.error = unit;
        this.response = unitUpdateResponseJson;
    }
}
