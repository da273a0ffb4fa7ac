/*
 * Builds a FragmentUnitAssignmentBinding from the inflated assignment layout, exposed as a shared
 * one-argument function. invoke looks up each required child by ID in a fixed order, stops at the
 * first one missing and throws a NullPointerException naming it. Some children are only checked
 * for presence and are not kept. The others are passed to the binding constructor with the root,
 * which is cast to ConstraintLayout.
 */
package app.assignment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.FragmentUnitAssignmentBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import app.kotlin.checks.Intrinsics;
import views.ErrorReporter;
import lambdas.FunctionReferenceBase;
import functions.ErrorMapper;

@SuppressWarnings("ALL")
public final class UnitAssignmentBindFunction extends FunctionReferenceBase implements ErrorMapper {
    /**
     * Holds no state, so one shared instance serves every bind call.
     */
    public static final UnitAssignmentBindFunction INSTANCE = new UnitAssignmentBindFunction();

    public UnitAssignmentBindFunction() {
        // Describes the referenced bind method to FunctionReferenceBase by owner class, name and
        // JVM descriptor; the lookups in invoke do not read these values.
        super(1, FragmentUnitAssignmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitAssignmentBinding;", 0);
    }

    /**
     * Either returns a fully populated binding or throws; it never returns null.
     */
    @Override
    public final Object invoke(Object p0) {
        // p0 must be the root of the assignment layout. A null argument fails the check below, and
        // a root that is not a ConstraintLayout fails the cast when the binding is built.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");

        // Each required child view is looked up in turn; i tracks the id reported if one is missing
        int i = R.id.assignment_submit_answer_title;
        // The title is required but only checked; its reference is discarded. The same holds for
        // barrier_bottom, container_permissions, both dividers, both guidelines,
        // group_button_your_answer, text_instructor_reply, text_modify_answer and
        // text_your_answer.
        if (((TextView) ErrorReporter.findChildViewById(view, R.id.assignment_submit_answer_title)) != null) {
            i = R.id.barrier_bottom;
            if (((Barrier) ErrorReporter.findChildViewById(view, R.id.barrier_bottom)) != null) {
                i = R.id.bottom_container;
                // bottom_container is kept and becomes the binding's first child argument, right
                // after the root.
                FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.bottom_container);
                if (frameLayout != null) {
                    i = R.id.button_audio;
                    // The seven ImageView lookups, from button_audio to button_your_answer, are
                    // passed to the binding in this same order.
                    ImageView imageView = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_audio);
                    if (imageView != null) {
                        i = R.id.button_camera;
                        ImageView imageView2 = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_camera);
                        if (imageView2 != null) {
                            i = R.id.button_file;
                            ImageView imageView3 = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_file);
                            if (imageView3 != null) {
                                i = R.id.button_instructor_reply;
                                ImageView imageView4 = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_instructor_reply);
                                if (imageView4 != null) {
                                    i = R.id.button_modify_answer;
                                    ImageView imageView5 = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_modify_answer);
                                    if (imageView5 != null) {
                                        i = R.id.button_text;
                                        ImageView imageView6 = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_text);
                                        if (imageView6 != null) {
                                            i = R.id.button_your_answer;
                                            ImageView imageView7 = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_your_answer);
                                            if (imageView7 != null) {
                                                i = R.id.buttons_modify_answer;
                                                // These two button rows are the ones
                                                // AssignmentActionLambda case 1 lists together with
                                                // the answer field and the recorder group.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findChildViewById(view, R.id.buttons_modify_answer);
                                                if (constraintLayout != null) {
                                                    i = R.id.buttons_submit_answer;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ErrorReporter.findChildViewById(view, R.id.buttons_submit_answer);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.container_permissions;
                                                        // A layout without the permissions container fails
                                                        // here even though the binding never stores it.
                                                        if (((FrameLayout) ErrorReporter.findChildViewById(view, R.id.container_permissions)) != null) {
                                                            i = R.id.divider_bottom_container;
                                                            // Both dividers are looked up as plain View without
                                                            // a cast, so any view type under these IDs passes.
                                                            if (ErrorReporter.findChildViewById(view, R.id.divider_bottom_container) != null) {
                                                                i = R.id.divider_permissions;
                                                                if (ErrorReporter.findChildViewById(view, R.id.divider_permissions) != null) {
                                                                    i = R.id.edit_text_your_answer;
                                                                    // This is the field AssignmentActionLambda fills
                                                                    // with the sanitized reply text and includes in its
                                                                    // case 1 list.
                                                                    EditText editText = (EditText) ErrorReporter.findChildViewById(view, R.id.edit_text_your_answer);
                                                                    if (editText != null) {
                                                                        i = R.id.end_guideline;
                                                                        if (((Guideline) ErrorReporter.findChildViewById(view, R.id.end_guideline)) != null) {
                                                                            i = R.id.group_bottom_controls;
                                                                            // group_bottom_controls and group_permissions are
                                                                            // toggled together when microphone permission is
                                                                            // denied: the permissions group is shown and the
                                                                            // bottom controls are hidden.
                                                                            Group group = (Group) ErrorReporter.findChildViewById(view, R.id.group_bottom_controls);
                                                                            if (group != null) {
                                                                                i = R.id.group_button_instructor_reply;
                                                                                Group group2 = (Group) ErrorReporter.findChildViewById(view, R.id.group_button_instructor_reply);
                                                                                if (group2 != null) {
                                                                                    i = R.id.group_button_modify_answer;
                                                                                    Group group3 = (Group) ErrorReporter.findChildViewById(view, R.id.group_button_modify_answer);
                                                                                    if (group3 != null) {
                                                                                        i = R.id.group_button_your_answer;
                                                                                        // Unlike the instructor-reply and modify-answer
                                                                                        // groups, this group is only checked and is not
                                                                                        // stored.
                                                                                        if (((Group) ErrorReporter.findChildViewById(view, R.id.group_button_your_answer)) != null) {
                                                                                            i = R.id.group_permissions;
                                                                                            Group group4 = (Group) ErrorReporter.findChildViewById(view, R.id.group_permissions);
                                                                                            if (group4 != null) {
                                                                                                i = R.id.group_player_recorder;
                                                                                                // Looked up and stored as a ConstraintLayout, not a
                                                                                                // Group; AssignmentActionLambda case 1 reads it with
                                                                                                // that type.
                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ErrorReporter.findChildViewById(view, R.id.group_player_recorder);
                                                                                                if (constraintLayout3 != null) {
                                                                                                    i = R.id.player_recorder_view;
                                                                                                    // This recorder is the one whose listeners
                                                                                                    // AssignmentActionLambda case 14 wires, and whose
                                                                                                    // media player driver ModeChangeLambda returns.
                                                                                                    PlayerRecorderView playerRecorderView = (PlayerRecorderView) ErrorReporter.findChildViewById(view, R.id.player_recorder_view);
                                                                                                    if (playerRecorderView != null) {
                                                                                                        i = R.id.preview_layout;
                                                                                                        FrameLayout frameLayout2 = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.preview_layout);
                                                                                                        if (frameLayout2 != null) {
                                                                                                            i = R.id.start_guideline;
                                                                                                            if (((Guideline) ErrorReporter.findChildViewById(view, R.id.start_guideline)) != null) {
                                                                                                                i = R.id.text_answer_status;
                                                                                                                TextView textView = (TextView) ErrorReporter.findChildViewById(view, R.id.text_answer_status);
                                                                                                                if (textView != null) {
                                                                                                                    i = R.id.text_instructor_reply;
                                                                                                                    if (((TextView) ErrorReporter.findChildViewById(view, R.id.text_instructor_reply)) != null) {
                                                                                                                        i = R.id.text_modify_answer;
                                                                                                                        if (((TextView) ErrorReporter.findChildViewById(view, R.id.text_modify_answer)) != null) {
                                                                                                                            i = R.id.text_permissions;
                                                                                                                            // Cast to Button, so the view under this ID must be
                                                                                                                            // a Button or a subclass. A plain TextView here
                                                                                                                            // throws ClassCastException instead of the
                                                                                                                            // missing-view error.
                                                                                                                            Button button = (Button) ErrorReporter.findChildViewById(view, R.id.text_permissions);
                                                                                                                            if (button != null) {
                                                                                                                                i = R.id.text_view_start_recording;
                                                                                                                                // This is the hint that ModeChangeLambda and
                                                                                                                                // AssignmentCallbackLambda case 0 show and hide.
                                                                                                                                TextView textView2 = (TextView) ErrorReporter.findChildViewById(view, R.id.text_view_start_recording);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    i = R.id.text_your_answer;
                                                                                                                                    if (((TextView) ErrorReporter.findChildViewById(view, R.id.text_your_answer)) != null) {
                                                                                                                                        i = R.id.web_view_question;
                                                                                                                                        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) ErrorReporter.findChildViewById(view, R.id.web_view_question);
                                                                                                                                        if (expandableHtmlView != null) {
                                                                                                                                            // All 33 lookups succeeded. The root and 22 stored
                                                                                                                                            // children follow lookup order with the
                                                                                                                                            // presence-only views skipped, so adding a child
                                                                                                                                            // means changing both the lookup chain and this
                                                                                                                                            // constructor call.
                                                                                                                                            return new FragmentUnitAssignmentBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, constraintLayout, constraintLayout2, editText, group, group2, group3, group4, constraintLayout3, playerRecorderView, frameLayout2, textView, button, textView2, expandableHtmlView);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with i holding that lookup's ID. For example, a
        // layout lacking only web_view_question passes the first 32 lookups and then reports
        // web_view_question.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
