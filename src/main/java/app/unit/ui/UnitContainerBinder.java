/*
 * Singleton function that turns an inflated unit-container view into a
 * FragmentUnitContainerBinding by looking up five required children: the unit frame, the progress
 * group, the progress bar, the spinner and the progress text. The lookups run in a fixed order and
 * stop at the first missing view. That view's id is kept in i so the thrown exception can name it.
 * As a function reference it stands for the binding class's bind method, so it can be passed
 * wherever a View-to-binding function is expected.
 */
package app.unit.ui;

import android.view.View;
import android.widget.FrameLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import databinding.FragmentUnitContainerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UnitContainerBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; the object holds no state, so one copy serves every caller.
     */
    public static final UnitContainerBinder INSTANCE = new UnitContainerBinder();

    public UnitContainerBinder() {
        // Arity 1, owner class, name and JVM signature describe the referenced bind function for
        // the reference's metadata; the actual work is done in invoke.
        super(1, FragmentUnitContainerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitContainerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null root view is rejected before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the view about to be looked up, so after a failed lookup it
        // names the view that was missing.
        int i = R.id.container_unit;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_unit);
        if (frameLayout != null) {
            i = R.id.group_progress;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_progress);
            if (group != null) {
                i = R.id.progress_bar;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    i = R.id.progress_spinner;
                    SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ViewBindings.findChildViewById(view, R.id.progress_spinner);
                    if (spinnerWithMessage != null) {
                        i = R.id.text_progress;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_progress);
                        if (textView != null) {
                            // The root view is cast to ConstraintLayout, so a root of any other
                            // type throws ClassCastException.
                            return new FragmentUnitContainerBinding((ConstraintLayout) view, frameLayout, group, progressBar, spinnerWithMessage, textView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
