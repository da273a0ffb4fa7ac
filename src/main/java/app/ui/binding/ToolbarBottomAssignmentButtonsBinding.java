/*
 * Builds the assignment toolbar binding from an inflated view by finding three required children
 * in turn and casting the view itself to ConstraintLayout. The constructor just stores the
 * results, and getRoot narrows its return type to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/**
 * View binding of the assignment's bottom toolbar (toolbar_bottom_assignment_buttons): cancel,
 * reply and the loading icon.
 */
public final class ToolbarBottomAssignmentButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button cancelText;
    public final Button replyButton;
    public final AppCompatImageView loadingIcon;

    public ToolbarBottomAssignmentButtonsBinding(ConstraintLayout rootView, Button cancelText, Button replyButton, AppCompatImageView loadingIcon) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.replyButton = replyButton;
        this.loadingIcon = loadingIcon;
    }

    /** Looks up the toolbar's views; throws naming the first one that is missing. */
    public static ToolbarBottomAssignmentButtonsBinding bind(View view) {
        // id always holds the id currently being looked up, so the single throw after the nested
        // checks names the one that failed. For example, if cancel and reply are found but the
        // loading view is not, id is loading_indicator_view when the exception is built.
        int id = R.id.button_cancel;
        Button cancel = ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.button_reply;
            Button reply = ViewBindings.findChildViewById(view, id);
            if (reply != null) {
                id = R.id.loading_indicator_view;
                AppCompatImageView loading = ViewBindings.findChildViewById(view, id);
                if (loading != null) {
                    // The root cast happens only after all three children are found, so a wrong
                    // root type surfaces as ClassCastException rather than as the missing-view
                    // message.
                    return new ToolbarBottomAssignmentButtonsBinding((ConstraintLayout) view, cancel, reply, loading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
