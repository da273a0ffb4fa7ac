/*
 * Serves many overlay-style layouts through one class, keeping a container, a progress-bar slot
 * and an Object slot whose type depends on the layout. variant is set by the constructor and
 * decides which type getRoot casts container to. The static bind method finds a ProgressBar and a
 * TextView by id and builds variant 10. The getters getAccountList, getSecondView and getEditText
 * all read the same overlayText field, so each is valid only for the layouts that store the
 * matching type there.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.engineeringacademy.android.R;
import views.ErrorReporter;
import androidx.viewbinding.ViewBinding;

import binding.CourseContentBinding;

/**
 * Shared overlay binding. overlayText is typed Object because the constructors store either an
 * CourseContentBinding or a View there.
 */
public final class OverlayBinding implements ViewBinding {

    /**
     * This is the root in every variant, and getRoot casts it according to variant.
     */
    public final ViewGroup container;

    /**
     * The variant 0 constructor stores a CardView here, while bind stores a ProgressBar.
     */
    public final View progressBar;

    public final Object overlayText;

    /** The switch-account layout's account list (its overlayText view). */
    public final Object getAccountList() {
        return overlayText;
    }

    // Selects the layout type the root view is cast to
    public final int variant;


    /**
     * Variant 0 keeps a nested CourseContentBinding in overlayText instead of a View, so calling
     * getEditText on such a binding throws ClassCastException.
     */
    public OverlayBinding(CardView container, CourseContentBinding overlayText,
            CardView progressBar) {
        this.variant = 0;

        this.container = container;
        this.overlayText = overlayText;
        this.progressBar = progressBar;

    }

    public OverlayBinding(int variant, View progressBar, View overlayText,
            ViewGroup container) {
        // The caller's variant must match container's type for getRoot: for example 2 needs a
        // LinearLayout, 10 a ConstraintLayout, and 3 a FrameLayout.
        this.variant = variant;

        this.container = container;
        this.progressBar = progressBar;
        this.overlayText = overlayText;

    }


    /** The first and second child views, as the custom views that build this binding read them. */
    public View getFirstView() {
        return progressBar;
    }

    /**
     * The return type is Object because overlayText may hold a binding rather than a View.
     */
    public Object getSecondView() {
        return overlayText;
    }

    public static OverlayBinding bind(View rootView) {
        int id;

        // id always holds the last id looked up, so the error message below names the first view
        // that was not found.
        id = R.id.overlay_progress_bar;
        ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.overlay_text;
            TextView overlayText = (TextView) ErrorReporter.findChildViewById(rootView, id);
            if (overlayText != null) {
                // Variant 10 matches the ConstraintLayout cast of rootView here, because getRoot
                // also casts to ConstraintLayout in case 10.
                return new OverlayBinding(10, progressBar, overlayText, (ConstraintLayout) rootView);
            }
        }

        // This is reached only when a lookup returned null. For example, if the progress bar is
        // found but the text is not, id is overlay_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public View getRoot() {
        View root;
        // Variant 0 expects a CardView; 1, 6, 7 and 10 a ConstraintLayout; 2 a LinearLayout; and
        // every other value, including 13 and above and negatives, a FrameLayout.
        switch (variant) {
            case 0:
                root = (CardView) this.container;
                break;
            case 1:
                root = (ConstraintLayout) this.container;
                break;
            case 2:
                root = (LinearLayout) this.container;
                break;
            case 3:
                root = (FrameLayout) this.container;
                break;
            case 4:
                root = (FrameLayout) this.container;
                break;
            case 5:
                root = (FrameLayout) this.container;
                break;
            case 6:
                root = (ConstraintLayout) this.container;
                break;
            case 7:
                root = (ConstraintLayout) this.container;
                break;
            case 8:
                root = (FrameLayout) this.container;
                break;
            case 9:
                root = (FrameLayout) this.container;
                break;
            case 10:
                root = (ConstraintLayout) this.container;
                break;
            case 11:
                root = (FrameLayout) this.container;
                break;
            case 12:
                root = (FrameLayout) this.container;
                break;
            default:
                root = (FrameLayout) this.container;
        }
        return root;
    }


    public FrameLayout toFrameLayout() {
        // variant is not checked here, so this works only when container is a FrameLayout and
        // otherwise throws ClassCastException.
        return (FrameLayout) this.container;
    }


    public ConstraintLayout toConstraintLayout() {
        // variant is not checked here, so this works only when container is a ConstraintLayout.
        return (ConstraintLayout) this.container;
    }


    /** The password field's text box (PasswordEditText's binding). */
    public final android.widget.EditText getEditText() {
        // This works only when overlayText holds an EditText. A CourseContentBinding, or the plain
        // TextView that bind can store, makes the cast throw ClassCastException.
        return (android.widget.EditText) overlayText;
    }

    public final android.widget.EditText getEditTextPassword() {
        // This is an alias that returns the same field as getEditText.
        return getEditText();
    }
}
