/*
 * Callback pair for the clear-content bottom sheet. A nonzero caseIndex hides the fragment's
 * sheet, if one exists, and hands SheetHelper.hide a caseIndex 0 copy that carries the same
 * selection. caseIndex 0 pushes the selection's unit item and index into the fragment's
 * stateSubject. Either step does nothing when the sheet, the selection or its unit item is
 * missing.
 */
package app.course;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;

import subjects.AnswerSubject;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import runtime.SheetHelper;

public final class SheetActionRunnable extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final CourseUnitListFragment fragment;
    public final ClearContentSheetState selection;

    /**
     * The selection may be null; dispatch checks it before use.
     */
    public SheetActionRunnable(CourseUnitListFragment courseUnitListFragment, ClearContentSheetState clearContentSheetState, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = courseUnitListFragment;
        this.selection = clearContentSheetState;
    }

    public final void dispatch() {
        DefaultSheetView defaultSheetView;
        int i = this.caseIndex;
        ClearContentSheetState clearContentSheetState = this.selection;
        CourseUnitListFragment courseUnitListFragment = this.fragment;
        switch (i) {
            case 0:
                io.reactivex.rxjava3.core.Observer answerSubject = courseUnitListFragment.stateSubject;
                if (clearContentSheetState != null) {
                    UnitItemAndIndex unitItemAndIndex = clearContentSheetState.unitItemAndIndex;
                    if (unitItemAndIndex == null) {
                        return;
                    }
                    answerSubject.onNext(unitItemAndIndex);
                    return;
                }
                return;
            default:
                defaultSheetView = courseUnitListFragment.bottomSheet;
                if (defaultSheetView != null) {
                    // The nested runnable is built with caseIndex 0, so when SheetHelper runs it,
                    // it takes the emitting branch rather than hiding the sheet again.
                    SheetHelper.hide(defaultSheetView, false, new SheetActionRunnable(courseUnitListFragment, clearContentSheetState, 0), 1);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
