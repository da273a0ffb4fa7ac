package app.unitaccess;

import app.course.state.UnitNavigationResult;
import app.unifiedsearch.DeferredAction;
import app.unit.model.AvailabilityState;

import app.config.FileIo;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import app.navigation3.DialogLambda;
import com.ixnolor.android.core.application.ui.Ids;
import functions.ValueMapper;

/**
 * A unit's access status paired with the way to open it, picked by kind. Kind 0 (unified search, the owner a
 * SearchViewModel): the status with the step that opens the course unit screen for courseId and unitId
 * (DeferredAction mode 0); whoever reads the result opens it only when the unit is available. Kind 1 (a course card's
 * Resume, CourseListFunctions 1, the owner the course list's router): the same, through that router.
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
        if (kind == 1) {
            return new UnitNavigationResult((AvailabilityState) status, () -> {
                FileIo.navigate((ChildRouterManager) owner, new BaseScreen(Ids.COURSE_UNIT, new DialogLambda(courseId, unitId)));
                return kotlin.Unit.INSTANCE;
            });
        }
        return new UnitNavigationResult((AvailabilityState) status, new DeferredAction(owner, courseId, unitId, 0));
    }
}
