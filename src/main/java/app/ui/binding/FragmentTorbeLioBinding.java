/*
 * Holds the views of the screen described as forgot-domain: a back image, a contact button, an
 * example text and an instructions text. bind delegates the lookup to a separate binder object and
 * casts its result, and getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the forgot-domain screen (fragment_forgot_domain).
 */
public final class FragmentTorbeLioBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final Button contactSupport;
    public final AppCompatTextView textExample;
    public final TextView instructionsTextView;

    public FragmentTorbeLioBinding(FrameLayout root, ImageView backButton, Button contactSupport, AppCompatTextView textExample, TextView instructionsTextView) {
        this.root = root;
        this.backButton = backButton;
        this.contactSupport = contactSupport;
        this.textExample = textExample;
        this.instructionsTextView = instructionsTextView;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentTorbeLioBinding bind(View view) {
        // The cast throws a ClassCastException if the binder yields any other type, so the binder
        // and this class must stay in step.
        return (FragmentTorbeLioBinding) app.torbelio.FragmentTorbeLioBinder.BINDER.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
