/*
 * Gathers many small no-argument actions of the assignment screen into one class, with caseIndex
 * choosing the action. invoke is the entry point. Cases 0, 1, 2, 6 and 7–9 compute and return a
 * value: a toolbar binding, a view list, a completion status, grade HTML or a Boolean status test.
 * Every other index runs runAction and returns Unit. Some actions build further instances of this
 * class with other indices: case 11 hands a case-3 instance to SheetHelper.hide, and case 14
 * registers a case-5 instance as the recording-deleted listener. All mutable state lives on the
 * shared AssignmentFragment and its view model; an instance holds only the fragment and its fixed
 * index.
 */
package app.assignment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.binding.ToolbarBottomAssignmentButtonsBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import app.attachment.capture.CaptureLauncher;
import app.common.ui.DiagnosticsJson;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.unit.model.Assignment;
import app.unit.model.ReplyContent;
import kotlin.Unit;
import strings.StringUtils;
import views.ErrorReporter;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import runtime.SheetHelper;

@SuppressWarnings("ALL")
public final class AssignmentActionLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke, runAction and matchesCompletionStatus; it is set once at
     * construction, so an instance always performs the same action.
     */
    public final int caseIndex;
    public final AssignmentFragment fragment;

    public AssignmentActionLambda(AssignmentFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Runs the side-effect actions for the indices that invoke answers with Unit. Any index other
     * than 3, 4, 5 and 10–14 falls into the default branch, which refreshes the answer field.
     */
    public final void runAction() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Cases 3 and 4 start camera or video capture on the fragment and only then push Unit
            // to dismissSubject, so subscribers see the dismissal after the capture call has been
            // made.
            case 3:
                AssignmentFragment fragment = this.fragment;
                fragment.onCameraClick();
                fragment.dismissSubject.onNext(unit);
                break;
            case 4:
                AssignmentFragment fragment2 = this.fragment;
                fragment2.onVideoClick();
                fragment2.dismissSubject.onNext(unit);
                break;
            // Clears the recorded audio by sending an AudioFileAndState with no file and ready
            // false to editingSubject; case 14 registers this case as the recording-deleted
            // listener.
            case 5:
                this.fragment.editingSubject.onNext(new AudioFileAndState(null, false));
                break;
            case 10:
                this.fragment.dismissSheetHost();
                break;
            // Cases 11–13 do nothing when sheetView is null. Cases 11 and 12 pass a new case-3 or
            // case-4 instance to SheetHelper.hide, so the camera or video action travels with the
            // hide call; case 13 passes no follow-up action.
            case 11:
                DefaultSheetView defaultSheetView = this.fragment.sheetView;
                if (defaultSheetView != null) {
                    SheetHelper.hide(defaultSheetView, false, new AssignmentActionLambda(this.fragment, 3), 1);
                    break;
                }
                break;
            case 12:
                DefaultSheetView defaultSheetView2 = this.fragment.sheetView;
                if (defaultSheetView2 != null) {
                    SheetHelper.hide(defaultSheetView2, false, new AssignmentActionLambda(this.fragment, 4), 1);
                    break;
                }
                break;
            case 13:
                DefaultSheetView defaultSheetView3 = this.fragment.sheetView;
                if (defaultSheetView3 != null) {
                    SheetHelper.hide(defaultSheetView3, false, null, 3);
                    break;
                }
                break;
            // Recording is set up only when the recorder is neither prepared nor in PLAYER mode;
            // otherwise the case returns without changing anything.
            case 14:
                PlayerRecorderView playerRecorderView = this.fragment.getBinding().playerRecorderView;
                if (!playerRecorderView.isPrepared && playerRecorderView.getMode() != PlayerRecorderView.Mode.PLAYER) {
                    AssignmentFragment fragment3 = this.fragment;
                    // Without microphone permission, the system request is made only while
                    // requestAudioPermissions is true. The flag is cleared before launching, so a
                    // later call with the permission still missing takes the denied branch instead
                    // of asking again.
                    if (!((CaptureLauncher) fragment3.mediaLauncher.getValue()).hasPermission("android.permission.RECORD_AUDIO")) {
                        if (fragment3.getViewModel().state.requestAudioPermissions) {
                            fragment3.getViewModel().state.requestAudioPermissions = false;
                            fragment3.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                        } else {
                            // Denied path: shows the permissions group (visibility 0), hides the
                            // bottom controls (8), then sets the denied message and a click
                            // handler on textPermissions.
                            Group group = fragment3.getBinding().groupPermissions;
                            Intrinsics.checkNotNullExpressionValue(group, "binding.groupPermissions");
                            group.setVisibility(0);
                            Group group2 = fragment3.getBinding().groupBottomControls;
                            Intrinsics.checkNotNullExpressionValue(group2, "binding.groupBottomControls");
                            group2.setVisibility(8);
                            fragment3.getBinding().textPermissions.setText(fragment3.getString(R.string.assignment_microphone_permissions_denied));
                            fragment3.getBinding().textPermissions.setOnClickListener(new ActionClickListener(this.fragment, 1));
                        }
                    } else {
                        // Permission granted: the recorder callbacks are wired before
                        // initDefaults. The started and min-length events emit the current file
                        // with ready false and true (RecorderCallbackLambda 0 and 1). Completion
                        // goes to AssignmentCallbackLambda case 1 and deletion to case 5 of this
                        // class.
                        PlayerRecorderView playerRecorderView2 = this.fragment.getBinding().playerRecorderView;
                        playerRecorderView2.setOnRecordingDeletedListener(new AssignmentActionLambda(this.fragment, 5));
                        playerRecorderView2.setOnRecordingStartedListener(new RecorderCallbackLambda(playerRecorderView2, this.fragment, 0));
                        playerRecorderView2.setOnMinLengthReachedListener(new RecorderCallbackLambda(playerRecorderView2, this.fragment, 1));
                        playerRecorderView2.setOnRecordingCompleteListener(new AssignmentCallbackLambda(this.fragment, 1));
                        PlayerRecorderView.initDefaults(playerRecorderView2);
                    }
                    break;
                }
                break;
            default:
                // Fill the answer field with the sanitized reply text, or empty when there is none
                UnitInfo unitInfo = this.fragment.getViewModel().state.unitInfo;
                // Stays empty when unitInfo, its assignment, the reply or the reply text is null,
                // so a missing reply clears the field rather than leaving earlier text in place.
                String answerText = "";
                if (unitInfo != null) {
                    Assignment assignment = unitInfo.assignment;
                    if (assignment != null) {
                        ReplyContent reply = assignment.getReply();
                        if (reply != null) {
                            String replyText = reply.getText();
                            if (replyText != null) {
                                answerText = DiagnosticsJson.sanitize(replyText);
                            }
                        }
                    }
                }
                this.fragment.getBinding().editTextYourAnswer.setText(answerText);
                break;
        }
    }

    /**
     * Returns a computed value for cases 0, 1, 2, 6 and 7–9; all other indices delegate to
     * runAction and return Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Inflates the bottom button bar with no parent and attachToRoot false, so the
                // root in the returned binding is detached.
                View inflate = this.fragment.getLayoutInflater().inflate(R.layout.toolbar_bottom_assignment_buttons, null, false);
                // i is moved to each ID before its lookup, so the exception names the first
                // missing child. For example, if button_cancel exists but button_reply does not,
                // the message reports button_reply's resource name.
                int i = R.id.button_cancel;
                Button button = (Button) ErrorReporter.findChildViewById(inflate, R.id.button_cancel);
                if (button != null) {
                    i = R.id.button_reply;
                    Button button2 = (Button) ErrorReporter.findChildViewById(inflate, R.id.button_reply);
                    if (button2 != null) {
                        i = R.id.loading_indicator_view;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ErrorReporter.findChildViewById(inflate, R.id.loading_indicator_view);
                        if (appCompatImageView != null) {
                            return new ToolbarBottomAssignmentButtonsBinding((ConstraintLayout) inflate, button, button2, appCompatImageView);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null. The success path casts
                // the inflated root to ConstraintLayout, which assumes that type for the layout
                // root.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Collects the answer field, the recorder group and the modify and submit button
                // rows into one list in that order, after checking that each binding field is
                // non-null.
                EditText editText = this.fragment.getBinding().editTextYourAnswer;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editTextYourAnswer");
                ConstraintLayout constraintLayout = this.fragment.getBinding().groupPlayerRecorder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.groupPlayerRecorder");
                ConstraintLayout constraintLayout2 = this.fragment.getBinding().buttonsModifyAnswer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.buttonsModifyAnswer");
                ConstraintLayout constraintLayout3 = this.fragment.getBinding().buttonsSubmitAnswer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.buttonsSubmitAnswer");
                return ArgumentListsKt.asList(editText, constraintLayout, constraintLayout2, constraintLayout3);
            case 2:
                // Falls back to UnitCompletionStatus.unknown when there is no unitInfo or it has
                // no status, so this case never returns null.
                UnitInfo unitInfo = this.fragment.getViewModel().state.unitInfo;
                if (unitInfo != null) {
                    UnitCompletionStatus unitCompletionStatus = unitInfo.completionStatus;
                    if (unitCompletionStatus != null) {
                        return unitCompletionStatus;
                    }
                }
                return UnitCompletionStatus.unknown;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                // Builds the grade summary. The grade template is given completionScore as its
                // single argument, or an empty string when unitInfo or the score is missing.
                String gradeFormat = this.fragment.getString(R.string.ilt_grade);
                Intrinsics.checkNotNullExpressionValue(gradeFormat, "getString(R.string.ilt_grade)");
                Object[] objArr = new Object[1];
                UnitInfo unitInfo2 = this.fragment.getViewModel().state.unitInfo;
                String str = "";
                Object obj;
                if (unitInfo2 == null || (obj = unitInfo2.completionScore) == null) {
                    obj = "";
                }
                objArr[0] = obj;
                String format = StringUtils.format(objArr, 1, gradeFormat, "format(...)");
                String commentsTitle = this.fragment.getString(R.string.ilt_comments);
                // The text after the comments title is the assignment's sanitized file name, or
                // empty when the unit, assignment or file name is null.
                UnitInfo unitInfo3 = this.fragment.getViewModel().state.unitInfo;
                if (unitInfo3 != null) {
                    Assignment assignment = unitInfo3.assignment;
                    if (assignment != null) {
                        String fileName = assignment.getFileName();
                        if (fileName != null) {
                            str = DiagnosticsJson.sanitize(fileName);
                        }
                    }
                }
                // Result shape: <b>grade line</b><br><b>comments title</b>, then a space and the
                // file name. Only the file name is sanitized; the two resource strings go in
                // unchanged.
                return android.support.v4.media.d_2.n("<b>", format, "</b><br><b>", commentsTitle, "</b> ").append(str).toString();
            case 7:
                // Cases 7–9 all delegate to matchesCompletionStatus, which tells them apart by
                // caseIndex.
                return matchesCompletionStatus();
            case 8:
                return matchesCompletionStatus();
            case 9:
                return matchesCompletionStatus();
            case 10:
                runAction();
                return unit;
            case 11:
                runAction();
                return unit;
            case 12:
                runAction();
                return unit;
            case 13:
                runAction();
                return unit;
            case 14:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Compares the fragment's current completionStatus value against failed for case 7 and
     * completed for case 8. Every other index, including 9, is compared against pending. The
     * comparison result is autoboxed to Boolean.
     */
    public final Boolean matchesCompletionStatus() {
        switch (this.caseIndex) {
            case 7:
                return (UnitCompletionStatus) this.fragment.completionStatus.getValue() == UnitCompletionStatus.failed;
            case 8:
                return (UnitCompletionStatus) this.fragment.completionStatus.getValue() == UnitCompletionStatus.completed;
            default:
                return (UnitCompletionStatus) this.fragment.completionStatus.getValue() == UnitCompletionStatus.pending;
        }
    }
}
