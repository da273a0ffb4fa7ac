/*
 * Finishes a unit completion in up to three chained steps, chosen by classId, with the same
 * fragment, weak reference and result carried through each step. Any classId other than 0 or 1
 * passes 700 and a step-1 copy of itself to ButtonLogger.runDelayed. Step 1 hands a step-0 copy to
 * SheetHelper.hide for the fragment's question sheet. Step 0 dismisses the sheet listener, gives
 * the CompletionResult to the fragment if it can still be reached, and hides and restyles the
 * bottom bar's action button.
 */
package app.unit.ui;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import app.question.ui2.ButtonLogger;
import app.feedback.BottomSheet;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.SheetHelper;

public final class CompletionContinuation extends Lambda implements Function0 {

    /**
     * Selects the step that execute runs; each step builds the next step's copy with a lower id.
     */
    public final int classId;
    public final UnitFragment screen;
    /**
     * Read again at each step, so a fragment that has been collected by then is skipped, while the
     * strong screen field is used as it is.
     */
    public final WeakReference screenRef;
    public final CompletionResult result;

    /**
     * Always builds a step-0 callback; step 1 uses it as the hide callback.
     */
    public CompletionContinuation(UnitFragment screen, WeakReference screenRef, CompletionResult result) {
        super(0);
        this.classId = 0;
        this.screen = screen;
        this.screenRef = screenRef;
        this.result = result;
    }

    /**
     * The argument order differs from the other constructor; step 2 calls it with classId 1.
     */
    public CompletionContinuation(WeakReference screenRef, UnitFragment screen, CompletionResult result, int classId) {
        super(0);
        this.classId = classId;
        this.screenRef = screenRef;
        this.screen = screen;
        this.result = result;
    }

    public final void execute() {
        int classId = this.classId;
        CompletionResult result = this.result;
        WeakReference screenRef = this.screenRef;
        UnitFragment screen = this.screen;
        switch (classId) {
            case 0:
                screen.sheetDismissListener.dismiss();
                // Null once the referenced fragment is gone; the result is then not delivered, but
                // the button work below still runs.
                UnitFragment unitFragment = (UnitFragment) screenRef.get();
                if (unitFragment != null) {
                    unitFragment.onAnswerResult(result);
                }
                UnitBottomBar unitBottomBar = screen.pagerController;
                // Without a bottom bar only the button changes are skipped; the result has already
                // been delivered.
                if (unitBottomBar == null) {
                    return;
                }
                MorphableButton actionButton = unitBottomBar.getActionButton();
                // 8 is View.GONE, so the button is removed from layout before it is restyled.
                actionButton.setVisibility(8);
                actionButton.applyStyle(CourseConstants.courseState, true, null);
                return;
            case 1:
                UnitFragment unitFragment2 = (UnitFragment) screenRef.get();
                if (unitFragment2 != null) {
                    BottomSheet bottomSheet = unitFragment2.questionSheet;
                    // With no sheet the chain stops here, so step 0 never runs and the result is
                    // never delivered.
                    if (bottomSheet == null) {
                        return;
                    }
                    SheetHelper.hide(bottomSheet, false, new CompletionContinuation(screen, screenRef, result), 1);
                    return;
                }
                return;
            default:
                ButtonLogger.runDelayed(700L, new CompletionContinuation(screenRef, screen, result, 1));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch runs execute and returns Unit, which lets the object stand wherever a
        // Kotlin zero-argument function is expected.
        switch (this.classId) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
