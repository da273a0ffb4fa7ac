package app.feedback;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/** What sending a unit update gave: the server's answer (UnitUpdateAck) or the error (UnitUpdateError). */
public abstract class UnitUpdateResult {
    /** The server's answer; null for an error. */
    public final UnitUpdateResponseJson response;

    protected UnitUpdateResult(UnitUpdateResponseJson response) {
        this.response = response;
    }
}
