/*
 * Holds the logger and repository once, so callers create a UnitUpdater per course by supplying
 * only the course id and callbacks.
 */
package app.attachment.capture;

import logging.Logger2;
import app.course2.TestUnitRepository;
import functions.ButtonListener;
import kotlin.jvm.functions.Function0;
import app.kotlin.checks.Intrinsics;

public final class UnitUpdaterFactory {

    public final Logger2 log;
    public final TestUnitRepository unitUseCase;

    public UnitUpdaterFactory(Logger2 log, TestUnitRepository unitRepository) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(unitRepository, "unitUseCase");
        this.log = log;
        unitUseCase = unitRepository;
    }

    /**
     * Each call builds a new UnitUpdater; onStart may be null, since UnitUpdater checks it before
     * invoking it.
     */
    public final UnitUpdater create(int courseId, ButtonListener onResult, Function0 onStart) {
        return new UnitUpdater(log, unitUseCase, courseId, onResult, onStart);
    }
}
