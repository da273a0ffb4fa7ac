/*
 * Holds the terms screen's root, its accept and reject buttons and two FrameLayout containers.
 * bind delegates the lookup to a separate function object and casts its result, and getRoot
 * returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the terms screen (fragment_terms).
 */
public final class TermsBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button buttonAccept;
    public final Button buttonReject;
    public final FrameLayout toolbarBottom;
    public final FrameLayout webviewContainer;

    /**
     * Stores each argument unchanged. Three parameters are FrameLayouts and two are Buttons, so a
     * swap within either kind compiles unnoticed.
     */
    public TermsBinding(FrameLayout root, Button buttonAccept, Button buttonReject, FrameLayout toolbarBottom, FrameLayout webviewContainer) {
        this.root = root;
        this.buttonAccept = buttonAccept;
        this.buttonReject = buttonReject;
        this.toolbarBottom = toolbarBottom;
        this.webviewContainer = webviewContainer;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static TermsBinding bind(View view) {
        // Any result other than a TermsBinding makes this cast throw ClassCastException.
        return (TermsBinding) app.terms.TermsBindingFunction.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
