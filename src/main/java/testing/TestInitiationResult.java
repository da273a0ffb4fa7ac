package testing;

import app.unit.model.Unit;

/** What a test's initiation gives back: the test's unit as loaded after it, or null when none came. */
public final class TestInitiationResult {
    public final Unit unit;

    public TestInitiationResult(Unit unit) {
        this.unit = unit;
    }
}
