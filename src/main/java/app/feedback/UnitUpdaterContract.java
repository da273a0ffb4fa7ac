package app.feedback;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

/** Sends a unit's update (its status, score, time, answers or reply) to the server and the local store. */
public interface UnitUpdaterContract {
    void updateUnit(UnitUpdateJson unitJson);
}
