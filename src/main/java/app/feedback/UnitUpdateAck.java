package app.feedback;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/** The server took the unit update; its answer is the response. */
public final class UnitUpdateAck extends UnitUpdateResult {
    public UnitUpdateAck(UnitUpdateResponseJson response) {
        super(response);
    }
}
