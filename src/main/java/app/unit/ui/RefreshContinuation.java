/*
 * Reports a unit's completion from the bottom bar. With classId 0 it reports at once; with any
 * other classId it passes 700 and a classId-0 copy of itself to ButtonLogger.runDelayed. It also
 * serves as a click listener, so a click takes the same path as a direct call.
 */
package app.unit.ui;

import app.question.likert.QuestionFunction;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import app.question.ui2.ButtonLogger;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshContinuation extends Lambda implements Function0, android.view.View.OnClickListener {
    public final int classId;
    public final UnitBottomBar screen;
    public final int unitId;

    /**
     * The unit id comes second and the classId third, in the reverse of field order.
     */
    public RefreshContinuation(UnitBottomBar unitBottomBar, int i, int i2) {
        super(0);
        this.classId = i2;
        this.screen = unitBottomBar;
        this.unitId = i;
    }

    public final void execute() {
        int classId = this.classId;
        int unitId = this.unitId;
        UnitBottomBar unitBottomBar = this.screen;
        switch (classId) {
            case 0:
                // Step 0 sends a UnitErrorState that wraps a CompletionInfo with a null answer
                // list and feedbackRequired true, then restyles the action button with a
                // QuestionFunction bound to the bar. Any Throwable is swallowed: if accept throws,
                // the button is not restyled and the caller sees no error.
                try {
                    UnitErrorState unitErrorState = new UnitErrorState(new CompletionInfo(unitId, null, true));
                    unitBottomBar.events.accept(unitErrorState);
                    unitBottomBar.getActionButton().applyStyle(CourseConstants.courseCache, true, new QuestionFunction(4, unitBottomBar));
                } catch (Throwable unused) {
                }
                return;
            default:
                // The delayed copy keeps the same bar and unit id, and only the classId changes to
                // 0.
                ButtonLogger.runDelayed(700L, new RefreshContinuation(unitBottomBar, unitId, 0));
                return;
        }
    }

    /** The unit page's complete button (BaseUnitFragment, kind 3): the completion goes out after the delay. */
    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches run execute and return Unit; the branch choice is made inside execute.
        switch (this.classId) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
