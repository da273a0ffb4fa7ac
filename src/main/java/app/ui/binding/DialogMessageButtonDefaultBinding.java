/*
 * Inflates or binds the one-button layout of a message dialog. inflate builds the view tree and
 * adds it to a parent when asked, then bind finds the title text view and wraps it with the root
 * in a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/** Binding of layout dialog_message_button_default (one button of MessageDialog). */
public final class DialogMessageButtonDefaultBinding implements ViewBinding {

    public final FrameLayout root;
    public final TextView textTitle;

    public DialogMessageButtonDefaultBinding(FrameLayout root, TextView textTitle) {
        this.root = root;
        this.textTitle = textTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static DialogMessageButtonDefaultBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from one and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static DialogMessageButtonDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand afterwards, so bind always gets the layout's
        // own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_message_button_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageButtonDefaultBinding bind(View view) {
        TextView textTitle = ViewBindings.findChildViewById(view, R.id.text_title);
        // A missing text_title stops the binding with a NullPointerException that names the id's
        // resource name.
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_title)));
        }
        // The root is cast to FrameLayout, so the layout's top view has to be a FrameLayout.
        return new DialogMessageButtonDefaultBinding((FrameLayout) view, textTitle);
    }
}
