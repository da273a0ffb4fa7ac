/*
 * Collects the assignment page's views into one object. These include the instructions view, the
 * typed-answer field, the player/recorder, the answer-type ImageViews, the submit and modify rows,
 * and the Groups that switch whole sets of controls. bind delegates to UnitAssignmentBindFunction
 * and casts its result, and the constructor stores its 23 arguments in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.assignment.UnitAssignmentBindFunction;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

/**
 * View binding of the assignment page (fragment_unit_assignment): the instructions, the answer
 * field and recorder, the answer-type buttons, the submit/modify button rows, the status and
 * permission texts and the preview overlay.
 */
public final class FragmentUnitAssignmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bottomContainer;
    /**
     * These button fields are ImageViews, not Button widgets, so they respond to clicks only
     * through listeners set on them.
     */
    public final ImageView buttonAudio;
    public final ImageView buttonCamera;
    public final ImageView buttonFile;
    public final ImageView buttonInstructor;
    public final ImageView buttonModify;
    public final ImageView buttonText;
    public final ImageView buttonYourAnswer;
    /**
     * buttonsModifyAnswer and buttonsSubmitAnswer are real ConstraintLayout containers. The Group
     * fields below are different: they draw nothing and only apply visibility and similar settings
     * to the views they reference.
     */
    public final ConstraintLayout buttonsModifyAnswer;
    public final ConstraintLayout buttonsSubmitAnswer;
    public final EditText editTextYourAnswer;
    public final Group groupBottomControls;
    public final Group groupButtonInstructorReply;
    public final Group groupButtonModifyAnswer;
    public final Group groupPermissions;
    /**
     * Although it is listed with the Groups, this is a ConstraintLayout container, so it has its
     * own bounds and children instead of referencing views by ID.
     */
    public final ConstraintLayout groupPlayerRecorder;
    public final PlayerRecorderView playerRecorderView;
    public final FrameLayout previewLayout;
    public final TextView statusText;
    /**
     * This field is a Button, not a plain TextView; code that treats it as text still works,
     * because Button extends TextView.
     */
    public final Button textPermissions;
    public final TextView textViewStartRecording;
    public final ExpandableHtmlView webViewInstructionsNew;

    /**
     * Seven ImageViews, and several Groups and ConstraintLayouts, share types, so arguments in the
     * wrong order still compile; the order must match whatever builds this binding.
     */
    public FragmentUnitAssignmentBinding(ConstraintLayout rootView, FrameLayout bottomContainer, ImageView buttonAudio,
            ImageView buttonCamera, ImageView buttonFile, ImageView buttonInstructor, ImageView buttonModify,
            ImageView buttonText, ImageView buttonYourAnswer, ConstraintLayout buttonsModifyAnswer,
            ConstraintLayout buttonsSubmitAnswer, EditText editTextYourAnswer, Group groupBottomControls,
            Group groupButtonInstructorReply, Group groupButtonModifyAnswer, Group groupPermissions,
            ConstraintLayout groupPlayerRecorder, PlayerRecorderView playerRecorderView, FrameLayout previewLayout,
            TextView statusText, Button textPermissions, TextView textViewStartRecording,
            ExpandableHtmlView webViewInstructionsNew) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.buttonAudio = buttonAudio;
        this.buttonCamera = buttonCamera;
        this.buttonFile = buttonFile;
        this.buttonInstructor = buttonInstructor;
        this.buttonModify = buttonModify;
        this.buttonText = buttonText;
        this.buttonYourAnswer = buttonYourAnswer;
        this.buttonsModifyAnswer = buttonsModifyAnswer;
        this.buttonsSubmitAnswer = buttonsSubmitAnswer;
        this.editTextYourAnswer = editTextYourAnswer;
        this.groupBottomControls = groupBottomControls;
        this.groupButtonInstructorReply = groupButtonInstructorReply;
        this.groupButtonModifyAnswer = groupButtonModifyAnswer;
        this.groupPermissions = groupPermissions;
        this.groupPlayerRecorder = groupPlayerRecorder;
        this.playerRecorderView = playerRecorderView;
        this.previewLayout = previewLayout;
        this.statusText = statusText;
        this.textPermissions = textPermissions;
        this.textViewStartRecording = textViewStartRecording;
        this.webViewInstructionsNew = webViewInstructionsNew;
    }

    /** Looks up the page's views through its binder; throws naming the first one that is missing. */
    public static FragmentUnitAssignmentBinding bind(View view) {
        return (FragmentUnitAssignmentBinding) UnitAssignmentBindFunction.INSTANCE.invoke(view);
    }

    /**
     * The covariant return gives callers the ConstraintLayout root directly while still meeting
     * the ViewBinding contract.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
