package app.user;

import com.ixnolor.android.core.domain.entities.unit.InitiateTestError;

import app.unit.model.Unit;

/** What starting a test came to: its error (null when it started) and the unit as fetched again. */
public final class InitiateTestResult {
    public final InitiateTestError error;
    public final Unit unit;

    public InitiateTestResult(InitiateTestError error, Unit unit) {
        this.error = error;
        this.unit = unit;
    }
}
