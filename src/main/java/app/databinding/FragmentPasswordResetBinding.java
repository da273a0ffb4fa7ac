/*
 * Holds the password-reset screen's views as final fields so callers reach them without lookups;
 * bind builds an instance from an inflated view through the screen's binding function, and getRoot
 * hands view-binding callers the root FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the forgot-password screen (fragment_password_reset).
 */
public final class FragmentPasswordResetBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView buttonBack;
    public final Button buttonSend;
    public final EditText editEmail;
    public final TextView textError;
    public final FrameLayout viewLoading;

    /**
     * Stores each view exactly as passed, with no null checks; bind is the path that finds them in
     * an inflated layout.
     */
    public FragmentPasswordResetBinding(FrameLayout root, ImageView buttonBack, Button buttonSend, EditText editEmail, TextView textError, FrameLayout viewLoading) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.buttonSend = buttonSend;
        this.editEmail = editEmail;
        this.textError = textError;
        this.viewLoading = viewLoading;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentPasswordResetBinding bind(View view) {
        // The cast trusts the binding function to return this type.
        return (FragmentPasswordResetBinding) app.passwordreset.PasswordResetBindingFunction.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
