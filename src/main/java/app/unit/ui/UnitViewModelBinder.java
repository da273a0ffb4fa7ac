package app.unit.ui;

import app.course.model.CourseInfo;
import app.ui.base.BaseViewModel;
import core.SurveyFetchHandler;
import functions.ErrorMapper;

/**
 * Hands a unit page's fragment its course, its unit and the unit container's handler, on its view
 * model once the view is made (BaseUnitFragment.dataBinder).
 */
public final class UnitViewModelBinder implements ErrorMapper<BaseViewModel, kotlin.Unit> {
    private final CourseInfo course;
    private final app.unit.model.Unit unit;
    private final SurveyFetchHandler containerHandler;

    public UnitViewModelBinder(CourseInfo course, app.unit.model.Unit unit, SurveyFetchHandler containerHandler) {
        this.course = course;
        this.unit = unit;
        this.containerHandler = containerHandler;
    }

    @Override
    public kotlin.Unit invoke(BaseViewModel viewModel) {
        viewModel.course = course;
        viewModel.setUnit(unit);
        viewModel.surveyHandler = containerHandler;
        return kotlin.Unit.INSTANCE;
    }
}
