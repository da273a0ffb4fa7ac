package testing;

import app.unit.model.Unit;

import com.ixnolor.android.core.domain.entities.unit.InitiateTestError;

/**
 * What a test's initiation gives back: the error the server refused it with (null when it started), and the test's
 * unit as loaded after it, or null when none came.
 */
public final class TestInitiationResult {
    public final InitiateTestError error;
    public final Unit unit;

    public TestInitiationResult(InitiateTestError error, Unit unit) {
        this.error = error;
        this.unit = unit;
    }
}
