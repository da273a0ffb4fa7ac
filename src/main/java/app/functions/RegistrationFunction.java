package app.functions;

import app.course2.TestUnitRepository;
import app.ilt.unit.IltErrorState;
import app.ilt.unit.IltLoadedState;
import app.ilt.unit.SessionListViewModel;
import app.reporting.ReportingUtils;
import app.results.IltRegistrationFailure;
import app.results.IltRegistrationResult;
import app.sync.UnitTestRepository;
import app.unit.model.Unit;
import com.ixnolor.android.core.application.ui.units.types.ilt.IltUnitViewModel$Error;
import functions.ValueMapper;
import java.util.List;

/**
 * What a session registration came to, as the ILT screen's state (kind 1, the one its caller makes): a refused
 * registration is the error of its type; a taken one is the unit as now stored (the registration's answer is written
 * before this runs), read as RegistrationFlowHandler reads a loaded unit, for the course and unit of the action.
 */
public final class RegistrationFunction implements ValueMapper<Object, Object> {
    public final SessionListViewModel viewModel;
    public final int unitId;
    public final int courseId;
    public final int kind;

    public RegistrationFunction(SessionListViewModel viewModel, int unitId, int courseId, int kind) {
        this.viewModel = viewModel;
        this.unitId = unitId;
        this.courseId = courseId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        IltRegistrationResult result = (IltRegistrationResult) value;
        if (result instanceof IltRegistrationFailure) {
            return new IltErrorState(IltUnitViewModel$Error.values()[((IltRegistrationFailure) result).type.ordinal()]);
        }
        TestUnitRepository useCase = viewModel.useCase;
        List units = ((UnitTestRepository) useCase.testCoursesRepository).dbCourses.findUnits(unitId);
        Unit unit = units.isEmpty() ? null : (Unit) units.get(0);
        if (unit == null) {
            return new IltErrorState(IltUnitViewModel$Error.UNKNOWN);
        }
        return new IltLoadedState(ReportingUtils.buildCompletionResult(unit.getIlt(), courseId, unitId, unit.getCompletionStatus()));
    }
}
