/*
 * Gathers the one-argument callbacks of the assignment screen, with caseIndex choosing the
 * callback. Case 0 reacts to the recording on/off flag, and case 1 receives a finished recording
 * file. Case 2, case 3 and any other index configure a bottom sheet. Each sheet variant resets the
 * view model's activeSheetContent to NONE before choosing a dismiss listener, and case 3 also
 * dismisses the sheet host. AssignmentActionLambda registers case 1 as the recorder's completion
 * listener. Every invoke path returns Unit.
 */
package app.assignment;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.unit.ui.SingleUnitLambda;

import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$ActiveSheetContent;

import java.io.File;

import app.feedback.BottomSheet;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import functions.ErrorMapper;
import lambdas.LambdaBase;

@SuppressWarnings("ALL")
public final class AssignmentCallbackLambda extends LambdaBase implements ErrorMapper {
    /**
     * Fixed selector used by both invoke and configureSheet.
     */
    public final int caseIndex;
    public final AssignmentFragment fragment;

    public AssignmentCallbackLambda(AssignmentFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * The three variants differ only in the dismiss listener they install. Case 3 also calls
     * dismissSheetHost, between resetting the state and setting the listener.
     */
    public final void configureSheet(BottomSheet bottomSheet) {
        switch (this.caseIndex) {
            case 2:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                AssignmentUnitState state = this.fragment.getViewModel().state;
                AssignmentUnitViewModel$ActiveSheetContent assignmentUnitViewModel$ActiveSheetContent = AssignmentUnitViewModel$ActiveSheetContent.NONE;
                // getClass() only dereferences state, so a null state fails with
                // NullPointerException before the field is written.
                state.getClass();
                Intrinsics.checkNotNullParameter(assignmentUnitViewModel$ActiveSheetContent, "<set-?>");
                state.activeSheetContent = assignmentUnitViewModel$ActiveSheetContent;
                bottomSheet.setOnDismissListener(SingleUnitLambda.dismissOnly);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                AssignmentUnitState state2 = this.fragment.getViewModel().state;
                AssignmentUnitViewModel$ActiveSheetContent assignmentUnitViewModel$ActiveSheetContent2 = AssignmentUnitViewModel$ActiveSheetContent.NONE;
                state2.getClass();
                Intrinsics.checkNotNullParameter(assignmentUnitViewModel$ActiveSheetContent2, "<set-?>");
                state2.activeSheetContent = assignmentUnitViewModel$ActiveSheetContent2;
                this.fragment.dismissSheetHost();
                bottomSheet.setOnDismissListener(SingleUnitLambda.dismissAndClose);
                return;
            default:
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                AssignmentUnitState state3 = this.fragment.getViewModel().state;
                AssignmentUnitViewModel$ActiveSheetContent assignmentUnitViewModel$ActiveSheetContent3 = AssignmentUnitViewModel$ActiveSheetContent.NONE;
                state3.getClass();
                Intrinsics.checkNotNullParameter(assignmentUnitViewModel$ActiveSheetContent3, "<set-?>");
                state3.activeSheetContent = assignmentUnitViewModel$ActiveSheetContent3;
                bottomSheet.setOnDismissListener(SingleUnitLambda.dismissFallback);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The start-recording hint is hidden when recording begins; this callback never
                // shows it again when recording stops.
                Boolean bool = (Boolean) p0;
                Intrinsics.checkNotNullParameter(bool, "isRecording");
                if (bool.booleanValue()) {
                    TextView textView = this.fragment.getBinding().textViewStartRecording;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewStartRecording");
                    textView.setVisibility(8);
                }
                // The root's keepScreenOn is always cleared. The window flag 128 is then set to
                // match isRecording, but only when the host activity is a MainActivity.
                this.fragment.getBinding().getRoot().setKeepScreenOn(false);
                FragmentActivity activity = this.fragment.getActivity();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.setWindowFlag(128, bool);
                }
                return unit;
            case 1:
                File file = (File) p0;
                // Keeps the ready flag already stored in the state and replaces only the file, so
                // the completed file carries whatever readiness the state records at that moment.
                boolean ready = this.fragment.getViewModel().state.audioFileAndState.ready;
                this.fragment.editingSubject.onNext(new AudioFileAndState(file, ready));
                return unit;
            case 2:
                configureSheet((BottomSheet) p0);
                return unit;
            case 3:
                configureSheet((BottomSheet) p0);
                return unit;
            default:
                configureSheet((BottomSheet) p0);
                return unit;
        }
    }
}
