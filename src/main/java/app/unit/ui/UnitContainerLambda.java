/*
 * A one-argument function whose behaviour depends on kind. Kind 0 turns a refresh into the unit's
 * access stream for the current course and unit, resetting the retry count first. It throws
 * IllegalStateException if the course or the unit is null. Any other kind stores the given load
 * state as the unit state's phase and returns Unit.
 */
package app.unit.ui;

import app.course.model.CourseInfo;
import app.kotlin.checks.Intrinsics;
import app.unit.model.Unit;
import functions.ErrorMapper;
import lambdas.LambdaBase;

public final class UnitContainerLambda extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final UnitContainerViewModel viewModel;

    public UnitContainerLambda(UnitContainerViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        UnitContainerViewModel viewModel = this.viewModel;

        switch (kind) {
        case 0: {
            RefreshParams refreshParams = (RefreshParams) p0;

            Intrinsics.o(refreshParams, "refreshParams");

            PlayerState playerState = viewModel.unitState;
            CourseInfo course = playerState.course;
            if (course == null) {
                throw new IllegalStateException("Course cannot be null in UnitContainerViewModel");
            }
            Unit unit = playerState.unit;
            if (unit == null) {
                throw new IllegalStateException("Unit cannot be null in UnitContainerViewModel");
            }

            // Reset before each new load so that the limit of six in loadUnit counts afresh for
            // every refresh.
            viewModel.retryCount = 0;
            return viewModel.unitUseCase.observeUnitAccess(course.getId(), unit.getId()).k(new UnitLoadMapper(refreshParams, viewModel, course, unit)).s(new UnitLoadMapper(unit));
        }

        default: {
            LoadState it = (LoadState) p0;

            Intrinsics.o(it, "it");

            viewModel.unitState.phase = it;
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
