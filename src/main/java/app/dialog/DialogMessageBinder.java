/*
 * Binds an inflated default message-dialog layout to a DialogMessageDefaultBinding, as a shared
 * function object. Each required child is looked up in a fixed order, and the first one missing
 * stops the bind with an exception naming that view's resource. The button container, check box,
 * frame, both image views, message text, progress bar, spacer and title are passed to the binding.
 * The divider and the three Flow helpers only have to exist.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DialogMessageDefaultBinding;
import app.kotlin.checks.Intrinsics;
import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import views.ErrorReporter;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;

public final class DialogMessageBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final DialogMessageBinder INSTANCE = new DialogMessageBinder();

    public DialogMessageBinder() {
        // Arity 1 plus the target class, method name and signature describe the static bind(View)
        // reference that this object stands for.
        super(1, DialogMessageDefaultBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/DialogMessageDefaultBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the id being looked up. If a lookup fails, control drops to the end of
        // the method with id still naming the view that was missing.
        int id = R.id.button_container;
        LinearLayout buttonContainer = (LinearLayout) ErrorReporter.findChildViewById(view, R.id.button_container);
        if (buttonContainer != null) {
            id = R.id.dialog_check_box;
            AppCompatCheckBox dialogCheckBox = (AppCompatCheckBox) ErrorReporter.findChildViewById(view, R.id.dialog_check_box);
            if (dialogCheckBox != null) {
                id = R.id.dialog_frame;
                FrameLayout dialogFrame = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.dialog_frame);
                if (dialogFrame != null) {
                    id = com.instabug.all.R.id.divider;
                    // The divider and the three Flow helpers are checked for presence only and are
                    // not stored in the binding.
                    if (ErrorReporter.findChildViewById(view, com.instabug.all.R.id.divider) != null) {
                        id = R.id.flow;
                        if ((Flow) ErrorReporter.findChildViewById(view, R.id.flow) != null) {
                            id = R.id.flow_buttons;
                            if ((Flow) ErrorReporter.findChildViewById(view, R.id.flow_buttons) != null) {
                                id = R.id.flow_text;
                                if ((Flow) ErrorReporter.findChildViewById(view, R.id.flow_text) != null) {
                                    id = R.id.image_view;
                                    AppCompatImageView imageView = (AppCompatImageView) ErrorReporter.findChildViewById(view, R.id.image_view);
                                    if (imageView != null) {
                                        id = R.id.image_view_small;
                                        ShapeableImageView imageViewSmall = (ShapeableImageView) ErrorReporter.findChildViewById(view, R.id.image_view_small);
                                        if (imageViewSmall != null) {
                                            id = R.id.message_text_view;
                                            AppCompatTextView messageTextView = (AppCompatTextView) ErrorReporter.findChildViewById(view, R.id.message_text_view);
                                            if (messageTextView != null) {
                                                id = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(view, R.id.progress_bar);
                                                if (progressBar != null) {
                                                    id = com.instabug.all.R.id.spacer;
                                                    Space spacer = (Space) ErrorReporter.findChildViewById(view, com.instabug.all.R.id.spacer);
                                                    if (spacer != null) {
                                                        id = R.id.title_text_view;
                                                        AppCompatTextView titleTextView = (AppCompatTextView) ErrorReporter.findChildViewById(view, R.id.title_text_view);
                                                        if (titleTextView != null) {
                                                            // The root view itself is cast to ConstraintLayout,
                                                            // so a layout with a different root type fails here
                                                            // with ClassCastException rather than with the
                                                            // missing-view message.
                                                            return new DialogMessageDefaultBinding((ConstraintLayout) view, buttonContainer, dialogCheckBox, dialogFrame, imageView, imageViewSmall, messageTextView, progressBar, spacer, titleTextView);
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

        // For example, if only message_text_view is absent, id equals R.id.message_text_view here,
        // and the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
