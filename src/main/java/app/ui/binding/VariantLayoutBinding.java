/*
 * Stores a container and four child views in generic fields for several layouts, and records in
 * variant which constructor built the binding. getRoot uses variant to pick a LinearLayout,
 * ConstraintLayout or FrameLayout root through toConstraintLayout and toFrameLayout. The static
 * inflate method builds variant 2 for an HTTP-auth sheet, and the three getters cast the fields
 * back to that sheet's widget types. Those getters are valid only for bindings whose fields hold
 * the matching widgets.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VariantLayoutBinding implements ViewBinding {

    public final ViewGroup container;

    public final View primaryView;

    public final View secondaryView;

    public final View tertiaryView;

    public final View quaternaryView;

    // Selects the layout type the root view is cast to
    public final int variant;


    public VariantLayoutBinding(ViewGroup container, TextView primaryView, View secondaryView,
            View tertiaryView, View quaternaryView, int variant) {
        // The caller's variant must match container's type: 0 needs a LinearLayout, 1 or 2 a
        // ConstraintLayout, and 4 or higher a FrameLayout. Variant 3 reads primaryView instead of
        // container.
        this.variant = variant;

        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }

    public VariantLayoutBinding(LinearLayout container, ImageView secondaryView, TextView quaternaryView,
            ImageView tertiaryView, LinearLayout primaryView) {
        // The arguments come in the order secondary, quaternary, tertiary, primary. Here
        // primaryView holds a LinearLayout, not a TextView.
        this.variant = 0;

        this.container = container;
        this.secondaryView = secondaryView;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
        this.primaryView = primaryView;
    }

    // ConstraintLayout
    public VariantLayoutBinding(ConstraintLayout container,
            View primaryView,
            TextView quaternaryView,
            TextView tertiaryView,
            ImageView secondaryView) {
        // In variant 1 primaryView can be any View, and the two text views go to quaternaryView
        // and tertiaryView in that order.
        this.variant = 1;

        this.container = container;
        this.primaryView = primaryView;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;

    }


    public VariantLayoutBinding(FrameLayout primaryView, FrameLayout secondaryView, LinearLayout container,
            Button tertiaryView, Button quaternaryView) {
        // In variant 3 container is a LinearLayout, yet getRoot returns primaryView, the first
        // FrameLayout, through toFrameLayout.
        this.variant = 3;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = container;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }

    public VariantLayoutBinding(FrameLayout container, ImageButton primaryView, ImageButton secondaryView,
            TextView quaternaryView, TextView tertiaryView) {
        // Variant 5 reaches the default branch of both switches, so its FrameLayout container is
        // the root.
        this.variant = 5;
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
    }


    /** The HTTP-auth credentials sheet (sheet_http_auth): login button, e-mail and password fields. */
    public static VariantLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot set to false, so the returned
        // root is not added to any view group.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(com.engineeringacademy.android.R.layout.sheet_http_auth, null, false);
        // This goes through the general constructor with variant 2. button_login goes to
        // primaryView, edit_email to secondaryView and edit_password to tertiaryView, while
        // quaternaryView stays null.
        return new VariantLayoutBinding(root, root.findViewById(com.engineeringacademy.android.R.id.button_login),
                root.findViewById(com.engineeringacademy.android.R.id.edit_email),
                root.findViewById(com.engineeringacademy.android.R.id.edit_password), null, 2);
    }

    public androidx.appcompat.widget.AppCompatButton getButtonLogin() {
        // The cast holds only when primaryView is an AppCompatButton, as in inflate's binding. In
        // variants 0 and 3 primaryView holds a layout, so the cast throws.
        return (androidx.appcompat.widget.AppCompatButton) primaryView;
    }

    public android.widget.EditText getTextInputEmail() {
        // This reads secondaryView, which inflate fills with edit_email. In other variants it may
        // hold an ImageView or FrameLayout, and the cast then throws.
        return (android.widget.EditText) secondaryView;
    }

    public com.ixnolor.android.core.application.util.view.PasswordEditText getTextInputPassword() {
        // This reads tertiaryView, which inflate fills with edit_password. It works only where
        // that field holds a PasswordEditText.
        return (com.ixnolor.android.core.application.util.view.PasswordEditText) tertiaryView;
    }

    @Override
    public View getRoot() {
        View root;
        // Variant 0 returns container as a LinearLayout, 1 and 2 go through toConstraintLayout,
        // and 3, 4 and every other value go through toFrameLayout.
        switch (variant) {
            case 0:
                root = (LinearLayout) this.container;
                break;
            case 1:
                root = toConstraintLayout();
                break;
            case 2:
                root = toConstraintLayout();
                break;
            case 3:
                root = toFrameLayout();
                break;
            case 4:
                root = toFrameLayout();
                break;
            default:
                root = toFrameLayout();
        }
        return root;
    }


    public FrameLayout toFrameLayout() {
        View root;
        // Variant 3 is the only case that returns primaryView instead of container, because that
        // constructor's container is a LinearLayout.
        switch (variant) {
            case 3:
                root = (FrameLayout) this.primaryView;
                break;
            case 4:
                root = (FrameLayout) this.container;
                break;
            default:
                root = (FrameLayout) this.container;
        }
        return (FrameLayout) root;
    }


    public ConstraintLayout toConstraintLayout() {
        View root;
        // All three cases cast container, so variant does not change the result. The method throws
        // ClassCastException whenever container is not a ConstraintLayout.
        switch (variant) {
            case 1:
                root = (ConstraintLayout) this.container;
                break;
            case 2:
                root = (ConstraintLayout) this.container;
                break;
            default:
                root = (ConstraintLayout) this.container;
        }
        return (ConstraintLayout) root;
    }

}
