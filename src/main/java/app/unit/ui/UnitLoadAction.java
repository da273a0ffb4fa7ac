/*
 * A no-argument setup action for one UnitContainerFragment. It captures a pager position, a
 * course, a unit and a single-unit view model. When invoked, it writes the first three into the
 * fragment's container view model. It keeps the view model only through a WeakReference, so the
 * action does not hold that view model alive.
 */
package app.unit.ui;

import app.course.model.CourseInfo;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.unit.model.Unit;

import java.lang.ref.WeakReference;

public final class UnitLoadAction extends LambdaBase implements Function0 {
    /**
     * Fields captured at construction; invoke copies them into the container view model without
     * checking them.
     */
    public final int $position;
    public final Unit $unit;
    public final UnitContainerFragment this$0;
    public final CourseInfo $course;
    public final SingleUnitViewModel $viewModel;

    public UnitLoadAction(UnitContainerFragment unitContainerFragment, int position, CourseInfo courseInfo, Unit unit, SingleUnitViewModel viewModel) {
        super(0);
        this.this$0 = unitContainerFragment;
        this.$position = position;
        this.$course = courseInfo;
        this.$unit = unit;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        UnitContainerFragment fragment = this.this$0;
        fragment.getViewModel().unitState.position = this.$position;
        fragment.getViewModel().unitState.course = this.$course;
        fragment.getViewModel().unitState.unit = this.$unit;
        UnitContainerViewModel containerViewModel = fragment.getViewModel();
        // A view model passed in as null still produces a reference; it simply returns null later.
        WeakReference reference = new WeakReference<>(this.$viewModel);
        containerViewModel.singleUnitRef = reference;
        return kotlin.Unit.INSTANCE;
    }
}
