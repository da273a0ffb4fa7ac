package app.unitaccess;

import app.course.state.UnitNavigationResult;
import app.unifiedsearch.DeferredAction;
import app.unit.model.AvailabilityState;

import functions.ValueMapper;

/**
 * A unit's access status paired with the way to open it, picked by kind. Kind 0 (unified search, the owner a
 * SearchViewModel): the status with the step that opens the course unit screen for courseId and unitId
 * (DeferredAction mode 0); whoever reads the result opens it only when the unit is available.
 */
public final class UnitAccessFunction implements ValueMapper<Object, Object> {
    public final Object owner;
    public final int courseId;
    public final int unitId;
    public final int kind;

    public UnitAccessFunction(Object owner, int courseId, int unitId, int kind) {
        this.owner = owner;
        this.courseId = courseId;
        this.unitId = unitId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        kr.c_2.o(status, "unitAccessStatus");
        return new UnitNavigationResult((AvailabilityState) status, new DeferredAction(owner, courseId, unitId, 0));
    }
}
